// Stand-in for Firebase Remote Config's ConfigCacheClient; not the real SDK (kept in memory).
package x9;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** c = the cached task, b = the storage behind it; b() answers the cached or stored container. */
public final class c_2 {
    public Task<d_2> c;
    public final Storage b = new Storage();

    public synchronized Task<d_2> b() {
        if (c == null) {
            c = Tasks.forResult(b.container);
        }
        return c;
    }

    /** Stores the container and caches it. */
    public synchronized Task<d_2> put(d_2 container) {
        b.container = container;
        c = Tasks.forResult(container);
        return c;
    }

    /** The stored container (a file in the real SDK). */
    public static final class Storage {
        d_2 container;

        /** Clears the stored container. */
        public synchronized void a() {
            container = null;
        }
    }
}
