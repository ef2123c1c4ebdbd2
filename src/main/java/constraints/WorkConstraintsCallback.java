/*
 * Receives lists of work spec ids: those whose constraints are all met and those no longer met.
 */
package constraints;

import java.util.List;

/** Told which work specs have all their constraints met, or no longer met. */
public interface WorkConstraintsCallback {
    void onConstraintMet(List<String> workSpecIds);

    void onConstraintNotMet(List<String> workSpecIds);
}
