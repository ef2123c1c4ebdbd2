// Stand-in for WorkManager's SystemIdInfoDao implementation, in memory.
package i2;

import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    public final n1.h_2 a;
    public final Insert b = new Insert();
    /**
     * Rows are held in memory, not in WorkManager's Room table.
     */
    private final Map<String, g_2> rows = new HashMap<>();

    public i_2(n1.h_2 database) {
        this.a = database;
    }

    /** getSystemIdInfo */
    public synchronized g_2 a(String workSpecId) {
        return rows.get(workSpecId);
    }

    /** The insertion adapter: insert replaces the row of the same work spec id. */
    public final class Insert {
        public void e(g_2 systemIdInfo) {
            synchronized (i_2.this) {
                rows.put(systemIdInfo.a, systemIdInfo);
            }
        }
    }
}
