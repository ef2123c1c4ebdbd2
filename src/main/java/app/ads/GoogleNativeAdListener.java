/*
 * Native ad listener: a load hides the loading text inside the container and then shows the
 * template view. A failure only logs, so the template stays in whatever visibility it had and the
 * loading text stays on screen.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.mibenex.photo.remover.enhance.photo.quality.R;

import logging.AppLogger;

/** Hides the native container's loading text once the Google native ad is in; errors are only logged. */
public final class GoogleNativeAdListener extends AdListener {
    private final FrameLayout container;
    private final TemplateView adView;

    public GoogleNativeAdListener(FrameLayout container, TemplateView adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        // The loading text is looked up inside container, so container must hold a view with that
        // id or this call throws.
        container.findViewById(R.id.tvAdLoading).setVisibility(View.GONE);
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(o4.k_2 error) {
        AppLogger.log("Native ad failed to load: %s", error.b);
    }
}
