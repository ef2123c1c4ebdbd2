/*
 * Load callback that fills AdConfig.interstitialAd on success and clears it on failure, so the
 * slot holds the result of the latest load. InterstitialAfterLoading reads that slot and nulls it
 * when it shows the ad.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import logging.AppLogger;

/** Keeps a loaded Google interstitial in the config until it is shown. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    private final AdConfig config;

    public InterstitialLoadCallback(AdConfig config) {
        this.config = config;
    }

    @Override
    public void onAdLoaded(y4.a_2 interstitialAd) {
        AppLogger.log("InterstitialAd loaded");
        config.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(o4.k_2 error) {
        AppLogger.log("InterstitialAd failed to load: %s", error.b);
        // Clearing on failure also drops any ad cached by an earlier successful load.
        config.interstitialAd = null;
    }
}
