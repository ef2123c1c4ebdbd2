// Stand-in for the Google Mobile Ads SDK internal gk (a setting holder).
package com.google.android.gms.internal.ads;

/** y provides the shared background executor. */
public final class gk {
    public static final pe y = () -> w20.a;
}
