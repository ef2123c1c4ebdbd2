// Stand-in for the Google Mobile Ads SDK internal a10 (signals with their values).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class a10 {
    public final HashMap<?, ?> b;

    public a10(c10 a, HashMap<?, ?> b) {
        this.b = b;
    }
}
