package app.home.listeners;

/**
 * Does nothing: reading the constant has no effect. Posted by the countdown timer when it
 * finishes.
 */
public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
        int i = SplashCountdownTimer2.INITIAL_STATE;
    }
}
