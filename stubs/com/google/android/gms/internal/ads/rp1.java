// Stand-in for the Google Mobile Ads SDK internal rp1 (an immutable map builder).
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

public final class rp1 {
    private final LinkedHashMap<Object, Object> a;

    public rp1(int size) {
        a = new LinkedHashMap<>(size);
    }

    /** Adds an entry; an immutable map takes each key once. */
    public rp1 a(Object key, Object value) {
        if (a.put(key, value) != null) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        return this;
    }

    public sp1 b() {
        return new sp1(a);
    }
}
