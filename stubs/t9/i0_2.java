// Stand-in for Firebase Cloud Messaging's topics subscriber; not the real SDK (no server).
package t9;

import java.util.ArrayDeque;

/** h = the store of pending topic operations, g = a sync is scheduled or running, h(long) = sync. */
public final class i0_2 {
    public final Store h = new Store();
    public boolean g;

    /** Syncs the pending operations; with no server each one is done at once. */
    public void h(long delaySeconds) {
        // The delay is ignored and syncing runs here at once, while Firebase Messaging schedules
        // it after the delay.
        synchronized (this) {
            g = true;
        }
        while (h.a() != null) {
            h.poll();
        }
        synchronized (this) {
            g = false;
        }
    }

    /** Pending topic operations, such as "S!news" (subscribe) or "U!news" (unsubscribe). */
    public static final class Store {
        private final ArrayDeque<String> operations = new ArrayDeque<>();

        public synchronized void add(String operation) {
            operations.add(operation);
        }

        /** The next pending operation, or null. */
        public synchronized String a() {
            return operations.peek();
        }

        synchronized void poll() {
            operations.poll();
        }
    }
}
