// Stand-in for merged SDK helpers (Crashlytics logger A with d/l, dagger checks y and w); not the real SDK.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class o80 {
    /** The Crashlytics logger. */
    public static final o80 A = new o80();

    /** Debug message, when the tag is loggable at debug. */
    public void d(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message);
        }
    }

    /** Warning. */
    public void l(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }

    /** Throws when a required builder part was not set. */
    public static void y(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** Throws on null, else answers the value. */
    public static <T> T w(T value) {
        if (value == null) {
            throw new NullPointerException("Provided value is null");
        }
        return value;
    }
}
