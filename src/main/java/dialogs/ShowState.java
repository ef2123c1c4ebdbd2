/*
 * One shared instance carries this flag between threads.
 */
package dialogs;

/** Shared flag: while blocked is set, no app-open ad is shown over the app. */
public final class ShowState {
    public static final ShowState shared = new ShowState();

    /**
     * volatile, so a write on one thread is seen by readers on any other.
     */
    public volatile boolean blocked;
}
