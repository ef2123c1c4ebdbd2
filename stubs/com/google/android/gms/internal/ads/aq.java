// Stand-in for the Google Mobile Ads SDK internal aq (the build-URL stage and a setting).
package com.google.android.gms.internal.ads;

/** Stateless stage (provides itself); y.a tells whether views may be tracked (default false). */
public final class aq implements pa2 {
    public static final aq t = new aq();
    public static final aq y = new aq();
    public boolean a;

    @Override
    public Object b() {
        return this;
    }
}
