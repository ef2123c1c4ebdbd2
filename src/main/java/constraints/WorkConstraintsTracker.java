/*
 * replace points every controller at this tracker and gives each the work specs; the controllers
 * then report ids back through onConstraintMet. Each reported id is kept only if no controller
 * still constrains it, and the filtered list goes to the callback. Both run under lock, so a
 * replace cannot interleave with a report.
 */
package constraints;

import constraint.ConstraintController;

import model.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Follows the constraint controllers for a set of work specs and tells the callback which of them
 * have all their constraints met.
 */
public final class WorkConstraintsTracker implements ConstraintController.Callback2 {
    /**
     * Held while controllers are updated and while ids are filtered and passed to the callback.
     */
    public final Object lock = new Object();
    public final WorkConstraintsCallback callback;
    private final ConstraintController<?>[] controllers;

    public WorkConstraintsTracker(WorkConstraintsCallback callback, ConstraintController<?>... controllers) {
        this.callback = callback;
        this.controllers = controllers;
    }

    /** Hands the work specs to every controller, which then report here. */
    public void replace(Collection<WorkSpec> workSpecs) {
        synchronized (lock) {
            for (ConstraintController<?> controller : controllers) {
                controller.listener = this;
                controller.updateWorkSpecs(workSpecs);
            }
        }
    }

    public void onConstraintMet(List<String> workSpecIds) {
        synchronized (lock) {
            List<String> met = new ArrayList<>();
            for (String id : workSpecIds) {
                if (areAllConstraintsMet(id)) {
                    met.add(id);
                }
            }
            // With a null callback the ids are still filtered but go nowhere.
            if (callback != null) {
                callback.onConstraintMet(met);
            }
        }
    }

    /**
     * One constraining controller is enough to drop the id.
     */
    private boolean areAllConstraintsMet(String workSpecId) {
        for (ConstraintController<?> controller : controllers) {
            if (isConstrained(controller, workSpecId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A controller constrains an id only if it tracks that id and its state is null or
     * isConstrained says so. Example: tracking "a" with null state blocks "a"; a controller not
     * tracking "a" never blocks it.
     */
    private static <T> boolean isConstrained(ConstraintController<T> controller, String workSpecId) {
        T state = controller.currentState;
        return controller.matchingWorkSpecIds.contains(workSpecId)
                && (state == null || controller.isConstrained(state));
    }
}
