// Stand-in for WorkManager's WorkDatabase: its preference and system-id tables kept in memory.
package androidx.work.impl;

import i2.e;
import i2.f_2;
import i2.i_2;

public class WorkDatabase extends n1.h_2 {
    /**
     * These tables are kept in memory in this stub, while WorkManager's Room database stores them
     * in SQLite.
     */
    private final f_2 preferenceDao = new f_2();
    private final i_2 systemIdInfoDao = new i_2(this);

    /** preferenceDao() */
    public e j() {
        return preferenceDao;
    }

    /** systemIdInfoDao() */
    public i_2 k() {
        return systemIdInfoDao;
    }
}
