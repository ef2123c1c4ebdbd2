// Stand-in for DataTransport's SynchronizationGuard; not the real library.
package guard;

public interface SynchronizationGuard {
    /** Runs the section under the guard's lock. */
    Object runCriticalSection(CriticalSection section);

    /** Work done under the guard. */
    interface CriticalSection {
        Object execute();
    }
}
