// Stand-in for the Google Mobile Ads SDK internal v4.q3_2 (the ad-listener adapter).
package v4;

import app.ads.GoogleNativeAdListener;

public final class q3_2 {
    public final GoogleNativeAdListener a;

    public q3_2(GoogleNativeAdListener a) {
        this.a = a;
    }

    /** Tells the listener the load failed. */
    public void c(o4.k_2 error) {
        a.onAdFailedToLoad(error);
    }
}
