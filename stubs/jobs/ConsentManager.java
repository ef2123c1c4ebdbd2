// Stand-in for DataTransport's WorkInitializer (not a consent manager); not the real library.
package jobs;

import java.util.concurrent.Executor;

/** Holds what scheduling uploads needs: an executor, the store, the scheduler and the guard. */
public final class ConsentManager {
    public final Executor executor;
    public final storage.EventStore store;
    public final WorkScheduler scheduler;
    public final sync.SyncGuard guard;

    public ConsentManager(Executor executor, storage.EventStore store, WorkScheduler scheduler,
            sync.SyncGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
