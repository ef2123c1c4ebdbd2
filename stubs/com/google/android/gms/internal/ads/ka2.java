// Stand-in for the Google Mobile Ads SDK internal ka2 (a provider of a provider map).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ka2 implements pa2 {
    private final Map<Object, pa2> a;

    ka2(Map<Object, pa2> map) {
        a = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    @Override
    public Object b() {
        return a;
    }
}
