// Stand-in for the Google Mobile Ads SDK internal np1 (an immutable array list).
package com.google.android.gms.internal.ads;

public class np1 extends pp1 {
    private final Object[] a;

    public np1(Object... items) {
        a = items.clone();
    }

    @Override
    public Object get(int index) {
        return a[index];
    }

    @Override
    public int size() {
        return a.length;
    }
}
