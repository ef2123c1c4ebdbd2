/*
 * CountDownTimer bound to a SplashActivity. Once start() is called, it waits three seconds, then
 * logs and posts an empty runnable to that activity's UI thread. Nothing here changes the splash
 * state.
 */
package app.home.listeners;

import android.os.CountDownTimer;

import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

import logging.AppLogger;

public final class AdWaitCountdownTimer extends CountDownTimer {

    /**
     * Held only so onFinish can reach runOnUiThread.
     */
    public final SplashActivity activity;
    public static final int INITIAL_STATE = 0;

    public AdWaitCountdownTimer(SplashActivity activity) {
        // Runs 3000 ms in total with ticks every 2000 ms. onTick is empty, so only onFinish has
        // any effect.
        super(3000L, 2000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        AppLogger.log("onFinish waiting for ad load >>>> 2");
        // Only logs and posts a no-op to the UI thread. Finishing does not itself move to the next
        // screen.
        activity.runOnUiThread(new NoOpRunnable());
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
