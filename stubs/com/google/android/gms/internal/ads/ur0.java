// Stand-in for the Google Mobile Ads SDK internal ur0 (a signals processor).
package com.google.android.gms.internal.ads;

/** Processor built from the request, a dependency, a setting and the stage providers; it provides itself. */
public final class ur0 implements pa2 {
    public final pa2 a;
    public final w70 b;
    public final pe c;
    public final pa2 d;

    public ur0(pa2 request, w70 dependency, pe setting, pa2 stages, int kind) {
        a = request;
        b = dependency;
        c = setting;
        d = stages;
    }

    @Override
    public Object b() {
        return this;
    }
}
