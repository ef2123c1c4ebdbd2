// Stand-in for Google Mobile Ads' background app-open load task (q4.b_2); a stand-in, not the SDK.
package q4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Loads an app-open ad and answers the callback on the main thread ("no fill" unless o4.e.fill). */
public final class b_2 implements Runnable {
    private final a_2.a_3 callback;

    /**
     * Context, unit id, request and orientation are ignored; only o4.e.fill decides.
     */
    public b_2(Context context, String adUnitId, o4.e request, a_2.a_3 callback, int orientation) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (o4.e.fill) {
                callback.l(new a_2());
            } else {
                callback.g(new o4.k_2(3, "No fill."));
            }
        });
    }
}
