/*
 * Selects work specs that require charging and treats them as blocked whenever the shared charging
 * tracker reports false.
 */
package constraint;

import android.content.Context;

import executor.TaskExecutor;

import model.WorkSpec;

import trackers.Trackers;

public final class BatteryChargingController extends ConstraintController<Boolean> {
    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        // The tracker comes from the Trackers instance for this context, so it is shared with
        // other controllers built the same way.
        super(Trackers.getInstance(context, taskExecutor).batteryChargingTracker);
    }

    @Override // constraint.ConstraintController
    public final boolean meetsConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging;
    }

    @Override // constraint.ConstraintController
    public final boolean isConstrained(Boolean t) {
        // A false reading means the device is not charging, so the work is constrained.
        return !t.booleanValue();
    }
}
