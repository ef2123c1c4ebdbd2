// Stand-in for the Google Mobile Ads SDK internal qf0 (the result provider of the signals chain).
package com.google.android.gms.internal.ads;

/** Provides the processor set. */
public final class qf0 implements pa2 {
    private final pa2 b;

    public qf0(pa2 a, pa2 processors) {
        b = processors;
    }

    @Override
    public Object b() {
        return b.b();
    }
}
