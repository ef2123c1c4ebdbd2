// Stand-in for the Google Mobile Ads SDK internal ia2 (an instance provider).
package com.google.android.gms.internal.ads;

public final class ia2 implements ha2 {
    private final Object a;

    private ia2(Object a) {
        this.a = a;
    }

    /** Provides the given instance. */
    public static ia2 a(Object instance) {
        return new ia2(instance);
    }

    @Override
    public Object b() {
        return a;
    }
}
