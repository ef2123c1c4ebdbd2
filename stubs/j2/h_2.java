// Stand-in for WorkManager's IdGenerator: its class is the lock around next_alarm_manager_id.
package j2;

public final class h_2 {
}
