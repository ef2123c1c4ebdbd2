/*
 * Generic callback carrying the new value of whatever state a tracker follows.
 */
package constraints;

/** Told when a tracked constraint state changes. */
public interface ConstraintListener<T> {
    void onConstraintChanged(T newValue);
}
