// Stand-in for the Google Mobile Ads SDK internal c10 (the simple-signals registry).
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;

/** Registered signal names; b receives the signals with their values. */
public final class c10 {
    public final LinkedHashSet<String> c = new LinkedHashSet<>();
    public a10 d;

    public void a(String signal) {
        c.add(signal);
    }

    public void b(a10 values) {
        d = values;
    }
}
