// Stand-in for WorkManager's WorkManagerImpl (renamed by the release build): holds the database.
package a2;

import androidx.work.impl.WorkDatabase;

public class k_2 {
    public final WorkDatabase c;

    public k_2(WorkDatabase workDatabase) {
        this.c = workDatabase;
    }
}
