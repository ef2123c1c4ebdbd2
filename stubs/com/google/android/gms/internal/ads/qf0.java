// Stand-in for the Google Mobile Ads SDK internal qf0 (the result provider of the signals chain).
package com.google.android.gms.internal.ads;

/** Provides the processor set; a is the component part it was built with. */
public final class qf0 implements pa2 {
    public final pa2 a;
    private final pa2 b;

    public qf0(pa2 a, pa2 processors) {
        this.a = a;
        b = processors;
    }

    @Override
    public Object b() {
        return b.b();
    }
}
