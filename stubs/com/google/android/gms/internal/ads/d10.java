// Stand-in for the Google Mobile Ads SDK internal d10 (a provider of the signals registry).
package com.google.android.gms.internal.ads;

public final class d10 implements pa2 {
    public d10(pa2 context, n00 bridge, int kind) {
    }

    @Override
    public Object b() {
        return new c10();
    }
}
