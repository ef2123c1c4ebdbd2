// Stand-in for Google Mobile Ads' NativeAd; a stand-in, not the SDK.
package com.google.android.gms.ads.nativead;

/** A loaded native ad (only its headline is kept). */
public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
