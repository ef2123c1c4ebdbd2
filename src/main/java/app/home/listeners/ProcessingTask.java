/*
 * Calls BackgroundTaskRunnable's run directly, so the work runs synchronously on whatever thread
 * executes this task.
 */
package app.home.listeners;

import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;

/** The beauty task (kind 0) queued by the beauty control; runs the beauty pass. */
public final class ProcessingTask implements Runnable {
    public final int kind;
    public final PhotoEffectsActivity activity;

    public ProcessingTask(int kind, PhotoEffectsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        new BackgroundTaskRunnable(kind, activity).run();
    }
}
