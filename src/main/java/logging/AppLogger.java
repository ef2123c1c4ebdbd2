/*
 * A thin wrapper over android.util.Log: the static methods handle debug and info lines, while
 * errors go through the shared logger instance.
 */
package logging;

import android.util.Log;

/** The app's log: debug and info lines and errors go to Logcat under one tag. */
public final class AppLogger {
    private static final String TAG = "AppLogger";
    public static final AppLogger logger = new AppLogger();

    /** Logs the message, formatted with String.format when arguments are given. */
    public static void log(String message, Object... args) {
        // With no arguments the message is logged as is, so a stray % in it cannot make
        // String.format throw.
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public void error(Throwable error) {
        // String.valueOf turns a missing message into the text null instead of failing, and the
        // stack trace is logged with it.
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
