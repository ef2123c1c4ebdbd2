// Stand-in for the Google Mobile Ads SDK internal mg1 (a provider of the processor set).
package com.google.android.gms.internal.ads;

public final class mg1 implements pa2 {
    private final pa2 a;

    public mg1(pa2 set) {
        a = set;
    }

    @Override
    public Object b() {
        return a.b();
    }
}
