// Stand-in for the Google Mobile Ads SDK internal v90 (a provider passing on a source).
package com.google.android.gms.internal.ads;

public final class v90 implements pa2 {
    private final pa2 a;

    public v90(pa2 source, int kind) {
        a = source;
    }

    @Override
    public Object b() {
        return a.b();
    }
}
