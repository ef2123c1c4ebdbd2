// Stand-in for the Google Mobile Ads SDK internal v4.y2_2 (an ad loader).
package v4;

import com.google.android.gms.ads.nativead.NativeAd;

/** Ad loader: a(request) answers no fill through its target's ad listener, or fills when o4.e.fill is set. */
public final class y2_2 {
    public final z2_2 b;

    public y2_2(z2_2 b) {
        this.b = b;
    }

    public void a(o4.e request) {
        if (o4.e.fill) {
            b.b.a.onNativeAdLoaded(new NativeAd("Test ad"));
            b.a.a.onAdLoaded();
        } else {
            b.a.c(new o4.k_2(3, "No fill."));
        }
    }
}
