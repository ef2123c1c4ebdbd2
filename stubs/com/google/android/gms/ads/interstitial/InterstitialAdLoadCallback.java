// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback; a stand-in, not the SDK.
package com.google.android.gms.ads.interstitial;

/** Told how an interstitial load ends. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(y4.a_2 interstitialAd) {
    }

    public void onAdFailedToLoad(o4.k_2 error) {
    }
}
