// Stand-in for Firebase Analytics' FirebaseAnalytics; not the real SDK. Events go to Logcat and memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    /** Every event logged in this process, oldest first; tests read and clear it. */
    public static final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    private static FirebaseAnalytics instance;

    /** The recorder that logEvent hands to (callers also call it directly). */
    public final Recorder a = new Recorder();

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.b(null, name, params, false);
    }

    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Logs events to Logcat and keeps them in {@link #events}. */
    public static final class Recorder {
        /**
         * Unlike Firebase Analytics, nothing is uploaded: each event goes only to Logcat and to
         * the static events list, with its params copied.
         */
        public void b(String origin, String name, Bundle params, boolean fromApp) {
            Bundle copy = params == null ? null : new Bundle(params);
            Log.i("FirebaseAnalytics", "Logging event: " + name + (copy == null ? "" : " " + copy));
            events.add(new Event(name, copy));
        }
    }
}
