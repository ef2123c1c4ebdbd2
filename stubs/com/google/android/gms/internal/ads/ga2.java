// Stand-in for the Google Mobile Ads SDK internal ga2 (a provider that is asked once).
package com.google.android.gms.internal.ads;

public final class ga2 implements pa2 {
    private final pa2 a;
    private Object value;
    private boolean done;

    private ga2(pa2 a) {
        this.a = a;
    }

    /** Wraps a provider so its value is made once and then reused. */
    public static pa2 c(pa2 provider) {
        return provider instanceof ga2 ? provider : new ga2(provider);
    }

    @Override
    public synchronized Object b() {
        if (!done) {
            value = a.b();
            done = true;
        }
        return value;
    }
}
