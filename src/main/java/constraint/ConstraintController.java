/*
 * Base class for controllers that link one tracker to the work specs needing its constraint.
 * updateWorkSpecs rebuilds the matching id list and then registers or unregisters with the
 * tracker. The tracker pushes new states through onConstraintChanged, and notifyListener reports
 * the whole id list as met or not met to a WorkConstraintsTracker. currentState and
 * matchingWorkSpecIds are shared between these calls, so updateWorkSpecs must run before any state
 * can be reported.
 */
package constraint;

import constraints.ConstraintListener;
import constraints.WorkConstraintsCallback;
import constraints.WorkConstraintsTracker;

import model.WorkSpec;

import trackers.ConstraintTracker;

import work.Logger;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ConstraintController<T> implements ConstraintListener<T> {
    /**
     * Must be a WorkConstraintsTracker at runtime, because notifyListener casts it; while it is
     * null nothing is reported.
     */
    public Callback2 listener;
    /**
     * Stays null until the tracker first delivers a state, and a null state is reported as not
     * met.
     */
    public T currentState;
    public final ConstraintTracker<T> tracker;
    public final ArrayList matchingWorkSpecIds;

    public abstract boolean isConstrained(T t);

    public abstract boolean meetsConstraint(WorkSpec workSpec);

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.matchingWorkSpecIds = new ArrayList();
        this.tracker = tracker;
    }

    public final void updateWorkSpecs(Collection workSpecs) {
        // The list is rebuilt from scratch. For example, specs A (needs the constraint) and B
        // (does not) leave [A].
        this.matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : (Collection<WorkSpec>) workSpecs) {
            if (this.meetsConstraint(workSpec)) {
                this.matchingWorkSpecIds.add(workSpec.id);
            }
        }
        if (this.matchingWorkSpecIds.isEmpty()) {
            // With no matching specs the controller stops listening, and the final notify below
            // reports nothing because the list is empty.
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker<T> constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // The state is pushed only when this controller was newly added; an already
                // registered controller relies on the final notify instead.
                if (constraintTracker.listeners.add(this)) {
                    // the first listener starts the tracking
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.currentState), new Throwable[0]);
                        constraintTracker.startTracking();
                    }
                    // A newly added controller therefore notifies twice, once here and once at the
                    // end of updateWorkSpecs.
                    this.onConstraintChanged(constraintTracker.currentState);
                }
            }
        }
        this.notifyListener(listener, currentState);
    }

    @Override // constraints.ConstraintListener
    public final void onConstraintChanged(T obj) {
        this.currentState = obj;
        this.notifyListener(listener, currentState);
    }

    public final void notifyListener(Callback2 callback, T obj) {
        // Nothing is reported when no specs match or no callback is set.
        if (!matchingWorkSpecIds.isEmpty() && callback != null) {
            // A null state counts as constrained, so work is held back until the tracker has a
            // real reading.
            if (obj == null || isConstrained(obj)) {
                // The controller's own list is passed, not a copy, so its contents change on the
                // next updateWorkSpecs call.
                ArrayList workSpecIds = matchingWorkSpecIds;

                WorkConstraintsTracker scheduler = (WorkConstraintsTracker) callback;
                // The not-met path reads the scheduler's callback under the scheduler's lock, and
                // skips the call if that callback is null.
                synchronized (scheduler.lock) {
                    WorkConstraintsCallback workConstraintsCallback = scheduler.callback;
                    if (workConstraintsCallback != null) {
                        workConstraintsCallback.onConstraintNotMet(workSpecIds);
                    }
                }
            } else {
                ArrayList workSpecIds = matchingWorkSpecIds;
                WorkConstraintsTracker scheduler = (WorkConstraintsTracker) callback;
                scheduler.onConstraintMet(workSpecIds);
            }
        }
    }

    /**
     * Has no methods; notifyListener relies on the object behind it being a
     * WorkConstraintsTracker.
     */
    public interface Callback2 {
    }
}
