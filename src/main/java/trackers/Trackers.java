/*
 * Creates the four trackers together, all sharing one executor, and hands out the same set on
 * every call.
 */
package trackers;

import android.content.Context;

import executor.TaskExecutor;

/** The one set of constraint trackers of the process. */
public final class Trackers {
    /**
     * Read and written only inside the synchronized getInstance.
     */
    private static Trackers instance;

    public final BatteryChargingTracker batteryChargingTracker;
    public final BatteryNotLowTracker batteryNotLowTracker;
    public final NetworkStateTracker networkStateTracker;
    public final StorageNotLowTracker storageNotLowTracker;

    private Trackers(Context context, TaskExecutor taskExecutor) {
        batteryChargingTracker = new BatteryChargingTracker(context, taskExecutor);
        batteryNotLowTracker = new BatteryNotLowTracker(context, taskExecutor);
        networkStateTracker = new NetworkStateTracker(context, taskExecutor);
        storageNotLowTracker = new StorageNotLowTracker(context, taskExecutor);
    }

    /**
     * Only the first call's context and executor are used; once the instance exists, later
     * arguments are ignored.
     */
    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new Trackers(context, taskExecutor);
        }
        return instance;
    }
}
