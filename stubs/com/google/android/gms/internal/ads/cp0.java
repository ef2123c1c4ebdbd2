// Stand-in for the Google Mobile Ads SDK internal cp0 (a value bound to an executor).
package com.google.android.gms.internal.ads;

public final class cp0 {
    public final v20 a;
    public final xo0 b;

    public cp0(v20 a, xo0 b) {
        this.a = a;
        this.b = b;
    }
}
