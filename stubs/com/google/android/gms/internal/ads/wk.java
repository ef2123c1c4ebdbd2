// Stand-in for the Google Mobile Ads SDK internal wk (a flag with its default).
package com.google.android.gms.internal.ads;

/** A flag: key a, default b. */
public final class wk {
    public final String a;
    public final Object b;

    public wk(String key, Object defaultValue) {
        a = key;
        b = defaultValue;
    }

    public static wk e(String key, boolean defaultValue) {
        return new wk(key, defaultValue);
    }

    /** The current value, read from the flag registry. */
    public Object f() {
        return v4.r_2.d.c.a(this);
    }
}
