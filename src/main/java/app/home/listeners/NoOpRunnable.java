package app.home.listeners;

/** Does nothing. Posted by the countdown timer when it finishes. */
public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
