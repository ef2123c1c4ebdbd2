/*
 * Checks AlarmScheduler against Robolectric's alarm manager and a fresh WorkDatabase per test.
 * Scheduling keeps an alarm id per spec and a next_alarm_manager_id counter in the database. The
 * tests cover replacing the alarm for a repeated spec, ids that run on consecutively and wrap to 0
 * past Integer.MAX_VALUE, and cancelling by spec and id.
 */
package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.impl.WorkDatabase;

import a2.k_2;
import i2.d_2;
import i2.f_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final WorkDatabase database = new WorkDatabase();
    private final k_2 workManager = new k_2(database);
    private final ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));

    @Test
    public void schedulingTwiceForOneIdReplacesTheAlarm() {
        // The second call for spec reuses id 0, so its PendingIntent replaces the first alarm
        // rather than adding another.
        AlarmScheduler.scheduleAlarm(context, workManager, "spec", 1000L);
        AlarmScheduler.scheduleAlarm(context, workManager, "spec", 5000L);

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(5000L, scheduled.get(0).triggerAtTime);
        assertEquals(AlarmManager.RTC_WAKEUP, scheduled.get(0).type);
        assertEquals(0, shadowOf(scheduled.get(0).operation).getRequestCode());
        // The counter advanced only once, to 1, because the repeat reused the stored id.
        assertEquals(Long.valueOf(1), ((f_2) database.j()).a("next_alarm_manager_id"));
    }

    @Test
    public void idsAreConsecutiveAndWrapAfterMaxValue() {
        ((f_2) database.j()).b(new d_2("next_alarm_manager_id", Integer.MAX_VALUE));
        // With the counter at Integer.MAX_VALUE, first takes MAX_VALUE and the counter wraps, so
        // second takes 0 and the counter then stands at 1.
        AlarmScheduler.scheduleAlarm(context, workManager, "first", 1000L);
        AlarmScheduler.scheduleAlarm(context, workManager, "second", 2000L);

        assertEquals(Integer.MAX_VALUE, database.k().a("first").b);
        assertEquals(0, database.k().a("second").b);
        assertEquals(Long.valueOf(1), ((f_2) database.j()).a("next_alarm_manager_id"));
        assertEquals(2, alarms.getScheduledAlarms().size());
    }

    @Test
    public void cancelRemovesTheAlarm() {
        AlarmScheduler.scheduleAlarm(context, workManager, "spec", 1000L);
        // The id is read back from the database so cancel targets the same request code.
        AlarmScheduler.cancelAlarm(context, "spec", database.k().a("spec").b);
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
