/*
 * An interface with one method; ConstraintTracker.setState posts its listener notifications to the
 * executor it returns.
 */
package executor;

import java.util.concurrent.Executor;

/** Runs WorkManager's tasks; the constraint trackers tell their listeners on its main thread. */
public interface TaskExecutor {
    Executor getMainThreadExecutor();
}
