/*
 * Sets exact wake-up alarms for work spec ids through AlarmManager. The PendingIntent request code
 * is either the id found for the work spec or a new one taken from the persisted counter
 * "next_alarm_manager_id". When an id is found, scheduleAlarm first calls cancelAlarm with the
 * same id, then sets the alarm again. When none is found, it allocates an id under a class lock
 * and a database try/finally, writes the pairing, and sets the alarm. The request code and intent
 * must match in both methods, or a cancel would not find the alarm it is meant to remove.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import a2.k_2;
import i2.d_2;
import i2.e;
import i2.f_2;
import i2.g_2;
import i2.i_2;
import work.Logger;

public final class AlarmScheduler {

    /**
     * Tag used for the debug line that cancelAlarm logs.
     */
    public static final String tag = Logger.tagWithPrefix("Alarms");

    /**
     * alarmTime is wall-clock milliseconds, because both branches pass it to setExact with
     * RTC_WAKEUP.
     */
    public static void scheduleAlarm(Context context, k_2 workManager, String workSpecId, long alarmTime) {
        WorkDatabase workDatabase = workManager.c;
        i_2 dao = (i_2) workDatabase.k();

        // A non-null result means an id already exists for this work spec, and its b field becomes
        // the request code. Null sends control to the allocation branch.
        g_2 systemIdInfo = dao.a(workSpecId);

        if (systemIdInfo != null) {
            // Only one alarm per work spec id: cancel the existing one before setting it again.
            cancelAlarm(context, workSpecId, systemIdInfo.b);
            int requestCode = systemIdInfo.b;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId);
            // FLAG_UPDATE_CURRENT makes a PendingIntent that matches on request code and intent
            // take the new intent's extras instead of creating a second one.
            PendingIntent pendingIntent = PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // getSystemService can return null, and then no alarm is set and nothing signals it.
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
            }
        } else {
            int alarmId;
            // The class lock keeps two threads in this process from reading the same counter value
            // and handing out one id twice. The try/finally makes workDatabase.f() run even if the
            // read or write throws.
            synchronized (j2.h_2.class) {
                workDatabase.c();
                try {
                    e preferenceDao = workDatabase.j();
                    Long value = ((f_2) preferenceDao).a("next_alarm_manager_id");
                    // A missing counter starts at 0. For example, a stored 7 gives this alarm id 7
                    // and writes 8 for the next caller.
                    alarmId = value != null ? value.intValue() : 0;
                    // The stored id wraps around to zero after Integer.MAX_VALUE
                    int nextAlarmManagerId;
                    if (alarmId == Integer.MAX_VALUE) {
                        nextAlarmManagerId = 0;
                    } else{
                        nextAlarmManagerId = alarmId + 1;
                    }

                    preferenceDao = workDatabase.j();
                    d_2 preferenceId = new d_2("next_alarm_manager_id", nextAlarmManagerId);
                    ((f_2) preferenceDao).b(preferenceId);

                    workDatabase.h();
                } finally {
                    workDatabase.f();
                }
            }

            // The new pairing of workSpecId and the allocated id is written inside its own
            // try/finally, so roomDatabase.f() runs even if the insert throws.
            g_2 newSystemIdInfo = new g_2(workSpecId, alarmId);
            n1.h_2 roomDatabase = dao.a;
            roomDatabase.b();
            roomDatabase.c();

            try {
                dao.b.e(newSystemIdInfo);
                roomDatabase.h();
            } finally {
                roomDatabase.f();
            }

            // The freshly allocated id is the request code, so a later cancelAlarm call with this
            // id targets this PendingIntent.
            int requestCode = alarmId;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId);
            PendingIntent pendingIntent = PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
            }
        }
    }

    /**
     * FLAG_NO_CREATE makes getService return null when no matching PendingIntent exists. In that
     * case nothing is logged or cancelled, so cancelling an absent alarm does nothing.
     */
    public static void cancelAlarm(Context context, String workSpecId, int alarmId) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId);
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(tag, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, Integer.valueOf(alarmId)), new Throwable[0]);
            alarmManager.cancel(pendingIntent);
        }
    }
}
