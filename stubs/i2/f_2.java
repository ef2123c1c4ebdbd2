// Stand-in for WorkManager's PreferenceDao implementation, in memory.
package i2;

import java.util.HashMap;
import java.util.Map;

public final class f_2 implements e {
    /**
     * Kept in memory, unlike WorkManager's Room table.
     */
    private final Map<String, Long> values = new HashMap<>();

    /** getLongValue */
    public synchronized Long a(String key) {
        return values.get(key);
    }

    /** insertPreference (replaces an existing key) */
    public synchronized void b(d_2 preference) {
        values.put(preference.a, preference.b);
    }
}
