/*
 * Each b call builds a no0 from the w20.a executor, an xo0 from the first provider, and a second
 * xo0 wrapped in cp0 with the same executor.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements ha2 {
    public final pa2 a;
    public final pa2 b;
    public final pa2 c;

    public oo0(yo0 primaryProvider, dp0 secondaryProvider) {
        pe provider = gk.y;
        this.a = provider;
        this.b = primaryProvider;
        this.c = secondaryProvider;
    }

    @Override
    public final Object b() {
        v20 executorService = w20.a;
        o80.w(executorService);
        xo0 primary = ((yo0) this.b).b();
        dp0 secondaryFactory = (dp0) this.c;
        secondaryFactory.getClass();
        // Reads the dp0's own b field as a yo0 and calls that, rather than calling the dp0 itself.
        xo0 secondary = ((yo0) secondaryFactory.b).b();
        cp0 wrapped = new cp0(executorService, secondary);
        return new no0(executorService, primary, wrapped);
    }
}
