// Stand-in for Google Mobile Ads' AppOpenAd and its AppOpenAdLoadCallback (q4.a_2, q4.a_2.a_3); a stand-in, not the SDK.
package q4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

/** A loaded app-open ad. With no real ad to draw, showing it reports shown, impression and dismissed. */
public class a_2 {
    private c_2 callback;

    /** setFullScreenContentCallback. */
    public void c(c_2 callback) {
        this.callback = callback;
    }

    /** show. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.k();
            callback.m();
            callback.f();
        });
    }

    /** AppOpenAdLoadCallback: g = onAdFailedToLoad, l = onAdLoaded. */
    public abstract static class a_3 {
        public void g(o4.k_2 error) {
        }

        public void l(Object appOpenAd) {
        }
    }
}
