// Stand-in for a GMS Tasks success-listener registration (lock and listener); not the real library.
package completion;

public final class ListenerRegistration {
    public final Object lock = new Object();
    /** Null once the registration is cancelled. */
    public CompletionListener listener;

    public ListenerRegistration(CompletionListener listener) {
        this.listener = listener;
    }
}
