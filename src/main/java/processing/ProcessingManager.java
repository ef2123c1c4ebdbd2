/*
 * An eagerly created singleton: getInstance always returns the same object, and the class holds no
 * state of its own.
 */
package processing;

/** Single shared manager of the effect screen's processing state. */
public final class ProcessingManager {
    private static final ProcessingManager INSTANCE = new ProcessingManager();

    public static ProcessingManager getInstance() {
        return INSTANCE;
    }
}
