/*
 * A two-broadcast tracker that turns true on ACTION_CHARGING and false on ACTION_DISCHARGING; its
 * first value is read from the last battery-status broadcast.
 */
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executor.TaskExecutor;

/** Whether the device is charging. */
public final class BatteryChargingTracker extends BroadcastReceiverConstraintTracker {
    public BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor, BatteryManager.ACTION_CHARGING, BatteryManager.ACTION_DISCHARGING);
    }

    @Override
    public Boolean getInitialState() {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED only returns its last
        // intent, without subscribing; null means none has been sent.
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return false;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery counts as charging too; any other status, or a missing extra (-1), gives
        // false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
