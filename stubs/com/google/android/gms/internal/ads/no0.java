// Stand-in for the Google Mobile Ads SDK internal no0 (a pair of values bound to an executor).
package com.google.android.gms.internal.ads;

public final class no0 {
    public final v20 a;
    public final xo0 b;
    public final cp0 c;

    public no0(v20 a, xo0 b, cp0 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
