// Stand-in for the Google Mobile Ads SDK internal ie1 (a checked failure of a response source).
package com.google.android.gms.internal.ads;

public final class ie1 extends Exception {
    public ie1(String message) {
        super(message);
    }
}
