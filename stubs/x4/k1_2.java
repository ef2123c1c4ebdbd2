// Stand-in for the Google Mobile Ads SDK internal x4.k1_2 (a scheduled client task).
package x4;

import com.google.android.gms.internal.ads.m00;

/** Task of a client; d() schedules it (the stand-in has no work to schedule). */
public final class k1_2 {
    public final m00 c;

    public k1_2(t5.c_2 a, int b, m00 c) {
        this.c = c;
    }

    public void d() {
    }
}
