// Stand-in for Crashlytics' deferred analytics proxy; not the real SDK.
package analytics;

import java.util.ArrayList;
import java.util.List;

import deferred.DeferredListener;
import deferred.EmptyRegistry;
import deferred.ListenerRegistry;
import events.EventListener;

/** Until a real registry replaces the empty one, listeners wait in pendingListeners. */
public final class DeferredAnalytics {
    public ListenerRegistry registry = new EmptyRegistry();
    public final List<DeferredListener> pendingListeners = new ArrayList<>();
    public EventListener eventListener;

    /**
     * This stub only stores the listener and never subscribes to a deferred connector, as
     * Crashlytics' proxy does, so the registry stays empty.
     */
    public DeferredAnalytics(EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
