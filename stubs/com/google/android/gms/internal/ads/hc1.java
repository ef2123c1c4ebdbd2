// Stand-in for the Google Mobile Ads SDK internal hc1 (the pre-process stage).
package com.google.android.gms.internal.ads;

/** Stateless stage: it provides itself. */
public final class hc1 implements pa2 {
    public static final hc1 u = new hc1();

    @Override
    public Object b() {
        return this;
    }
}
