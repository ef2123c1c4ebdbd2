// Stand-in for the Google Mobile Ads SDK internal i90 (a request component).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class i90 {
    public final w80 a;
    public final Context b;
    public final String c;

    public i90(w80 a, Context b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
