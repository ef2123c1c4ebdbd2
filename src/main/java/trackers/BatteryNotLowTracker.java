/*
 * Turns true on ACTION_BATTERY_OKAY and false on ACTION_BATTERY_LOW; its starting value is worked
 * out from the level, scale and status in the sticky battery-status intent.
 */
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executor.TaskExecutor;

/** Whether the battery is above 15 % or its status is unknown. */
public final class BatteryNotLowTracker extends BroadcastReceiverConstraintTracker {
    static final float BATTERY_LOW_THRESHOLD = 0.15f;

    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor, Intent.ACTION_BATTERY_OKAY, Intent.ACTION_BATTERY_LOW);
    }

    @Override
    public Boolean getInitialState() {
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no battery-status intent at all, the battery is taken as low.
        if (intent == null) {
            return false;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Level over scale gives the charge as a fraction: level 20 of scale 100 is 0.2, which
        // gives true; level 15 is exactly 0.15, which is not above the threshold, so it gives
        // false.
        float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // An unknown status counts as not low, whatever the level says.
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > BATTERY_LOW_THRESHOLD;
    }
}
