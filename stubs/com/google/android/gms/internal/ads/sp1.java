// Stand-in for the Google Mobile Ads SDK internal sp1 (an immutable map).
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class sp1 extends AbstractMap<Object, Object> {
    private final Map<Object, Object> a;

    public sp1(Map<Object, Object> map) {
        a = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    @Override
    public Object get(Object key) {
        return a.get(key);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return a.entrySet();
    }
}
