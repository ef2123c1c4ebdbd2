// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated name y4.a_2); a stand-in, not the SDK.
package y4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * A loaded interstitial. With no real ad to draw, showing it reports shown, impression, a click when
 * a test sets clicked, and dismissed.
 */
public class a_2 {
    /** A test's own switch: the user taps the ad while it shows. */
    public static boolean clicked;
    private c_2 callback;

    /** load: answers on the main thread, loaded when o4.e.fill is set, else "no fill". */
    public static void b(Context context, String adUnitId, o4.e request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (o4.e.fill) {
                loadCallback.onAdLoaded(new a_2());
            } else {
                loadCallback.onAdFailedToLoad(new o4.k_2(3, "No fill."));
            }
        });
    }

    /** setFullScreenContentCallback. */
    public void c(c_2 callback) {
        this.callback = callback;
    }

    /** show. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.k();
            callback.m();
            if (clicked) {
                callback.a();
            }
            callback.f();
        });
    }
}
