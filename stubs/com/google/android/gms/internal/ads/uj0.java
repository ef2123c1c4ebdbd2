// Stand-in for the Google Mobile Ads SDK internal uj0 (a provider of the request component).
package com.google.android.gms.internal.ads;

public final class uj0 implements pa2 {
    private final x91 a;

    public uj0(int kind, x91 request) {
        a = request;
    }

    @Override
    public Object b() {
        return a;
    }
}
