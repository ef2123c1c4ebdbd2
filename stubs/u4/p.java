// Stand-in for the Google Mobile Ads SDK internal u4.p (the ad services singleton).
package u4;

import com.google.android.gms.internal.ads.y00;

/** g holds the client settings, j the clock, w the component configuration. */
public final class p {
    public static final p A = new p();
    public final Settings g = new Settings();
    public final t5.e j = new t5.e();
    public final y00 w = new y00();

    public static final class Settings {
        private final x4.j1_2 a = new x4.j1_2();

        public x4.j1_2 c() {
            return a;
        }
    }
}
