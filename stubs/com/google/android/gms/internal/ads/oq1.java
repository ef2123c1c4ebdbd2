// Stand-in for the Google Mobile Ads SDK internal oq1 (the empty immutable list).
package com.google.android.gms.internal.ads;

public final class oq1 {
    public static final pp1 t = pp1.q;
}
