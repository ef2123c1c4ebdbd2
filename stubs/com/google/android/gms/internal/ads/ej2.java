// Stand-in for the Google Mobile Ads SDK internal ej2 (a media period id).
package com.google.android.gms.internal.ads;

import java.util.Objects;

/** Period id: uid a, ad group b, ad index in group c, next ad group e (-1 = none). */
public final class ej2 {
    public final Object a;
    public final int b;
    public final int c;
    public final int e;

    public ej2(Object a, int b, int c, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ej2)) {
            return false;
        }
        ej2 id = (ej2) o;
        return a.equals(id.a) && b == id.b && c == id.c && e == id.e;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, e);
    }
}
