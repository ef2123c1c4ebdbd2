/*
 * Listens for a Facebook banner load; on success it shows the banner and its container and hides
 * the tvAdLoading label inside rootLayout. Errors are only logged, so the label stays visible and
 * the views keep the visibility they had; clicks and impressions are ignored.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public final class BannerAdListener implements AdListener {

    public final AdView adView;
    public final FrameLayout container;
    public final ConstraintLayout rootLayout;

    public BannerAdListener(AdView adView, FrameLayout container, ConstraintLayout rootLayout) {
        this.adView = adView;
        this.container = container;
        this.rootLayout = rootLayout;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        logging.AppLogger.log("Error loading ad: %s", adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        logging.AppLogger.log("interstitial ad loaded");

        adView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        // rootLayout must contain a view with id tvAdLoading, or findViewById returns null and
        // this line throws.
        rootLayout.findViewById(R.id.tvAdLoading).setVisibility(View.GONE);
    }
}
