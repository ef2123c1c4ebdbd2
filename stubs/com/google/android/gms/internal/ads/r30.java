// Stand-in for the Google Mobile Ads SDK internal r30 (a media player listener).
package com.google.android.gms.internal.ads;

/** Media player listener; f() is told the metadata report ended and counts the reports. */
public class r30 implements m30 {
    public int a;

    public void f() {
        a++;
    }
}
