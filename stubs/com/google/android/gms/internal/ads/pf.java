// Stand-in for the Google Mobile Ads SDK internal pf (the app-open load-callback wrapper).
package com.google.android.gms.internal.ads;

import q4.a_2;

/** Hands a load result to the app-open load callback. */
public final class pf {
    public final a_2.a_3 a;

    public pf(a_2.a_3 callback, String adUnitId) {
        a = callback;
    }

    /** Delivers the ad, or answers no fill when there is none. */
    public void c(Object ad) {
        if (ad != null) {
            a.l(ad);
        } else {
            a.g(new o4.k_2(3, "No fill."));
        }
    }
}
