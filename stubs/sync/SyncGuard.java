// Stand-in for DataTransport's SynchronizationGuard (the in-memory one); not the real library.
package sync;

import guard.SynchronizationGuard;

public final class SyncGuard implements SynchronizationGuard {
    @Override
    public synchronized Object runCriticalSection(CriticalSection section) {
        return section.execute();
    }
}
