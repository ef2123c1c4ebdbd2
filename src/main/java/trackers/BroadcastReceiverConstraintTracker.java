/*
 * Adapts ConstraintTracker to a pair of broadcast actions: startTracking registers one receiver
 * for both, each broadcast sets the state to true or false, and setState drops repeats and tells
 * the listeners. Subclasses supply the two actions and the starting value.
 */
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import executor.TaskExecutor;

/**
 * A boolean state fed by two broadcasts, one that makes it true and one that makes it false; the
 * receiver is registered while the tracker has listeners.
 */
public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker<Boolean> {
    private final String trueAction;
    private final String falseAction;
    /**
     * Intents with any other action are ignored, leaving the state as it was.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (trueAction.equals(intent.getAction())) {
                setState(true);
            } else if (falseAction.equals(intent.getAction())) {
                setState(false);
            }
        }
    };

    protected BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor,
            String trueAction, String falseAction) {
        super(context, taskExecutor);
        this.trueAction = trueAction;
        this.falseAction = falseAction;
    }

    public IntentFilter getIntentFilter() {
        // The filter also serves subclasses for a one-off sticky lookup, as in
        // StorageNotLowTracker.
        IntentFilter filter = new IntentFilter(trueAction);
        filter.addAction(falseAction);
        return filter;
    }

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public void stopTracking() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must only follow startTracking.
        appContext.unregisterReceiver(receiver);
    }
}
