/*
 * Banner ad listener: when the banner arrives, it makes both the ad view and its container visible
 * and hides the placeholder's loading text. A failed load only logs the error's b field and leaves
 * every view as it was, so the loading text stays on screen.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.mibenex.photo.remover.enhance.photo.quality.R;

import logging.AppLogger;

/** Reveals the Google banner once it loads and hides the loading text; errors are only logged. */
public final class GoogleBannerListener extends AdListener {
    private final FrameLayout container;
    private final o4.h_2 adView;
    private final ConstraintLayout placeholder;

    public GoogleBannerListener(FrameLayout container, o4.h_2 adView, ConstraintLayout placeholder) {
        this.container = container;
        this.adView = adView;
        this.placeholder = placeholder;
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        // tvAdLoading is looked up inside the placeholder, not the container, so the placeholder
        // must hold a view with that id or findViewById returns null and this line throws.
        placeholder.findViewById(R.id.tvAdLoading).setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(o4.k_2 error) {
        AppLogger.log("Banner failed to load: %s", error.b);
    }
}
