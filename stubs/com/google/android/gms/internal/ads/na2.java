// Stand-in for the Google Mobile Ads SDK internal na2 (a provider of a set).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/** Provides a set of the given items and of the values of the given providers. */
public final class na2 implements pa2 {
    private final List<?> a;
    private final List<?> b;

    public na2(List<?> items, List<?> providers) {
        a = items;
        b = providers;
    }

    @Override
    public Object b() {
        LinkedHashSet<Object> set = new LinkedHashSet<>(a);
        for (Object provider : b) {
            set.add(((pa2) provider).b());
        }
        return Collections.unmodifiableSet(set);
    }
}
