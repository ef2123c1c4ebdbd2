// Stand-in for the Google Mobile Ads SDK internal ug0 (a media timeline).
package com.google.android.gms.internal.ads;

public interface ug0 {
    /** Index of the period with this uid, or -1. */
    int a(Object uid);

    /** Fills and returns the period at index. */
    ye0 d(int index, ye0 period, boolean setIds);

    /** Uid of the period at index. */
    Object f(int index);

    boolean o();
}
