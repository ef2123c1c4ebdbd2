/*
 * Selects work specs that require the battery not to be low, and treats them as blocked while the
 * shared battery-not-low tracker reports false.
 */
package constraint;

import android.content.Context;

import executor.TaskExecutor;

import model.WorkSpec;

import trackers.Trackers;

public final class BatteryNotLowController extends ConstraintController<Boolean> {
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        // Uses the battery-not-low tracker from the shared Trackers instance.
        super(Trackers.getInstance(context, taskExecutor).batteryNotLowTracker);
    }

    @Override // constraint.ConstraintController
    public final boolean meetsConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override // constraint.ConstraintController
    public final boolean isConstrained(Boolean t) {
        // A false reading means the battery is low, so the matching work is constrained.
        return !t.booleanValue();
    }
}
