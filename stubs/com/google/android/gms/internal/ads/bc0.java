// Stand-in for the Google Mobile Ads SDK internal bc0 (a media player).
package com.google.android.gms.internal.ads;

public interface bc0 {
    /** Ad group index of the playing ad. */
    int b();

    /** Current period index. */
    int c();

    /** Index of the playing ad in its group. */
    int d();

    /** Content position. */
    long k();

    /** Current timeline. */
    ug0 l();

    /** Whether an ad is playing. */
    boolean v();
}
