/*
 * Selects work specs that require storage not to be low, and treats them as blocked while the
 * shared storage tracker reports false.
 */
package constraint;

import android.content.Context;

import executor.TaskExecutor;

import model.WorkSpec;

import trackers.Trackers;

public final class StorageNotLowController extends ConstraintController<Boolean> {
    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        // Takes the storage-not-low tracker from the Trackers instance shared per context.
        super(Trackers.getInstance(context, taskExecutor).storageNotLowTracker);
    }

    @Override // constraint.ConstraintController
    public final boolean meetsConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow;
    }

    @Override // constraint.ConstraintController
    public final boolean isConstrained(Boolean t) {
        // A false reading means storage is low, so the matching work is constrained.
        return !t.booleanValue();
    }
}
