/*
 * Shared base for the device-state trackers. Subclasses say how to read the state and how to
 * subscribe, while this class keeps the listener set and the last known value, both guarded by one
 * lock. Notifications leave through the task executor's main-thread executor.
 */
package trackers;

import android.content.Context;

import constraints.ConstraintListener;

import executor.TaskExecutor;

import work.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Tracks one device state and tells its listeners when it changes. Tracking starts with the first
 * listener (see ConstraintController.updateWorkSpecs) and stops when the last one is removed.
 */
public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Context appContext;
    public final TaskExecutor taskExecutor;
    public final Object lock = new Object();
    /**
     * A LinkedHashSet keeps insertion order for notifications and ignores the same listener added
     * twice.
     */
    public final LinkedHashSet<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    /**
     * Null until the first setState; this class never calls getInitialState itself.
     */
    public T currentState;

    protected ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        // Only the application context is kept, so a tracker never holds on to an activity.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public void removeListener(ConstraintListener<T> listener) {
        synchronized (lock) {
            // Removing a listener that was never added returns false, so tracking is stopped only
            // by the removal that empties the set.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    /** Stores the new state and tells every listener on the main thread. */
    public void setState(T newState) {
        synchronized (lock) {
            // Equal values are dropped: two nulls match by ==, otherwise equals decides, so
            // listeners hear only real changes.
            if (currentState == newState || (currentState != null && currentState.equals(newState))) {
                return;
            }
            currentState = newState;
            // The listeners are copied under the lock, so a listener added or removed while the
            // task waits does not change who is told.
            List<ConstraintListener<T>> copy = new ArrayList<>(listeners);
            // Each listener receives the value captured here, even if a later setState has already
            // changed currentState by the time the task runs.
            taskExecutor.getMainThreadExecutor().execute(() -> {
                for (ConstraintListener<T> listener : copy) {
                    listener.onConstraintChanged(newState);
                }
            });
        }
    }
}
