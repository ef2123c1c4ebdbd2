// Stand-in for the Google Mobile Ads SDK internal a90 (a built ad component).
package com.google.android.gms.internal.ads;

/** Holds the parts it was built from, in order. */
public final class a90 {
    public final Object[] a;

    public a90(Object... parts) {
        a = parts;
    }
}
