// Stand-in for Room's RoomDatabase (androidx.room, as the release build renamed it): the
// transaction calls AlarmScheduler makes; the data itself lives in memory.
package n1;

public class h_2 {
    /** Checks the caller is not in a suspending transaction: nothing to check in memory. */
    public void b() {
    }

    /** beginTransaction */
    public void c() {
    }

    /** setTransactionSuccessful */
    public void h() {
    }

    /** endTransaction */
    public void f() {
    }
}
