/*
 * A countdown that does nothing on its ticks and, when the time runs out, hands its action to the
 * activity's UI thread; it only runs once the caller calls start.
 */
package dialogs;

import android.app.Activity;
import android.os.CountDownTimer;

/** Waits while the loading dialog shows, then runs the action on the activity's UI thread. */
public final class LoadingCountdown extends CountDownTimer {
    private final Activity activity;
    private final Runnable action;

    public LoadingCountdown(long millis, long interval, Activity activity, Runnable action) {
        super(millis, interval);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // runOnUiThread runs the action at once when already on the UI thread, and otherwise posts
        // it.
        activity.runOnUiThread(action);
    }
}
