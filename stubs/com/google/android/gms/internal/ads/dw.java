// Stand-in for the Google Mobile Ads SDK internal dw (the native-ad-loaded listener wrapper).
package com.google.android.gms.internal.ads;

import app.ads.NativeAdLoadedListener;

public final class dw {
    public final NativeAdLoadedListener a;

    public dw(NativeAdLoadedListener a) {
        this.a = a;
    }
}
