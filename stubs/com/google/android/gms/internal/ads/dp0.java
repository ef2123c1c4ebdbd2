// Stand-in for the Google Mobile Ads SDK internal dp0 (a provider wrapping a yo0).
package com.google.android.gms.internal.ads;

public final class dp0 implements ha2 {
    public final yo0 b;

    public dp0(yo0 b) {
        this.b = b;
    }

    @Override
    public Object b() {
        return new cp0(w20.a, b.b());
    }
}
