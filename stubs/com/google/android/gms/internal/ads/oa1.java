// Stand-in for the Google Mobile Ads SDK internal oa1 (a component part with a mode).
package com.google.android.gms.internal.ads;

/** Component part; a is its mode. */
public final class oa1 {
    public final int a;

    public oa1(int a) {
        this.a = a;
    }
}
