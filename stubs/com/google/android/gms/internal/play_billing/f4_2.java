// Stand-in for the billing library's shaded ImmutableList (a stand-in, not the library).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;

/** An immutable list; q = the empty list, r(list) = a copy. */
public abstract class f4_2 extends AbstractList<Object> {
    public static final d4_2 q = new d4_2(new Object[0]);
    private final Object[] items;

    f4_2(Object[] items) {
        this.items = items;
    }

    public static f4_2 r(ArrayList list) {
        return new d4_2(list.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
