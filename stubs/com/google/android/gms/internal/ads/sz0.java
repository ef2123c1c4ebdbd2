// Stand-in for the Google Mobile Ads SDK internal sz0 (a response tagged with its key).
package com.google.android.gms.internal.ads;

public final class sz0 {
    public final se1 a;
    public final a11 b;
    public final String c;

    public sz0(se1 a, a11 b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
