// Stand-in for the Google Mobile Ads SDK internal l00 (a provider of the task runner).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class l00 implements pa2 {
    private final pa2 a;

    public l00(pa2 context, pa2 settings, ia2 factory, int kind) {
        a = context;
    }

    @Override
    public Object b() {
        return new k00((Context) a.b());
    }
}
