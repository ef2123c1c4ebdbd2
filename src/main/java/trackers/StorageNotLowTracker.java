/*
 * Turns true on ACTION_DEVICE_STORAGE_OK and false on ACTION_DEVICE_STORAGE_LOW.
 */
package trackers;

import android.content.Context;
import android.content.Intent;

import executor.TaskExecutor;

/** Whether the device's storage is not low. */
public final class StorageNotLowTracker extends BroadcastReceiverConstraintTracker {
    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor, Intent.ACTION_DEVICE_STORAGE_OK, Intent.ACTION_DEVICE_STORAGE_LOW);
    }

    @Override
    public Boolean getInitialState() {
        // Registering a null receiver only returns the last sticky intent matching either action;
        // no intent at all counts as storage not low, and so does a last intent of OK.
        Intent intent = appContext.registerReceiver(null, getIntentFilter());
        return intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
    }
}
