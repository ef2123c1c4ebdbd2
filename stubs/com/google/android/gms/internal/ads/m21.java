// Stand-in for the Google Mobile Ads SDK internal m21 (a load failure with a code).
package com.google.android.gms.internal.ads;

/** Load failure; a is its code. */
public final class m21 extends Exception {
    public final int a;

    public m21(int a, String message) {
        super(message);
        this.a = a;
    }
}
