// Stand-in for Google Mobile Ads' AdListener; a stand-in, not the SDK.
package com.google.android.gms.ads;

/** Told how a banner or native ad load ends. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(o4.k_2 error) {
    }
}
