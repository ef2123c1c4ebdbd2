/*
 * Each public method sends one analytics event through a shared private log step, which builds the
 * parameter bundle and logs it with FirebaseAnalytics.
 */
package tracking;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mibenex.photo.remover.enhance.photo.quality.MainApp;

import java.util.concurrent.Executor;

/** Logs ad events to analytics, with the placement key and network type as parameters. */
public final class AdEventTracker {
    /** Runs a task on the calling thread. */
    public static final Executor INSTANCE = Runnable::run;

    public static void trackAdShown(String key, String type) {
        log("ad_shown", key, type);
    }

    public static void trackAdClicked(String key) {
        // Clicks carry only the key; ad_type is left out.
        log("ad_clicked", key, null);
    }

    public static void trackAdDismissed(String key, String type) {
        log("ad_dismissed", key, type);
    }

    public static void logEvent(String event) {
        log(event, null, null);
    }

    private static void log(String event, String key, String type) {
        Bundle params = new Bundle();
        // A null key or type simply leaves that parameter out of the bundle.
        if (key != null) {
            params.putString("ad_key", key);
        }
        if (type != null) {
            params.putString("ad_type", type);
        }
        // The analytics instance is created once, on first use, under a lock so that two threads
        // cannot both create it; the event itself is logged outside the lock.
        synchronized (n8.a_2.b) {
            if (n8.a_2.a == null) {
                n8.a_2.a = FirebaseAnalytics.getInstance(MainApp.appContext);
            }
        }
        n8.a_2.a.logEvent(event, params);
    }
}
