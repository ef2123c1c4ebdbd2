// Stand-in for the Google Mobile Ads SDK internal ja2 (a builder of a provider map).
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

public final class ja2 {
    private final LinkedHashMap<Object, pa2> a;

    public ja2(int size) {
        a = new LinkedHashMap<>(size);
    }

    public ja2 b(Object key, pa2 provider) {
        a.put(key, provider);
        return this;
    }

    public ka2 j() {
        return new ka2(a);
    }
}
