// Stand-in for the Google Mobile Ads SDK internal sb_2 (the click-signal failure).
package com.google.android.gms.internal.ads;

public final class sb_2 extends Exception {
    public sb_2(String message) {
        super(message);
    }
}
