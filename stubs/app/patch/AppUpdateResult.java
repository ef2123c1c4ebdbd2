// Stand-in for Play Core's AppUpdateInfo and its in-app update check; not the real library.
package app.patch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** status = update availability: 1 no update, 2 update available. */
public final class AppUpdateResult {
    /** The availability the check answers: "no update" unless a test sets another. */
    public static volatile int checkStatus = 1;

    public final int status;

    public AppUpdateResult(int status) {
        this.status = status;
    }

    /** Checks for an update of the app; the listener gets the result on the main thread. */
    public static void request(Context context, d8.b_2 onSuccess) {
        // This stub answers from checkStatus without asking the Play Store, as Play Core does, so
        // no failure is ever reported.
        AppUpdateResult result = new AppUpdateResult(checkStatus);
        new Handler(Looper.getMainLooper()).post(() -> onSuccess.d(result));
    }
}
