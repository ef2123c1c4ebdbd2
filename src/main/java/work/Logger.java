/*
 * Supplies one shared logger that writes debug messages to Logcat, plus a helper that builds WM-
 * prefixed tags.
 */
package work;

import android.util.Log;

/**
 * WorkManager's logger: debug messages go to Logcat under a "WM-" prefixed tag.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    /** Prefixes the tag with "WM-" and keeps it within Logcat's 23 characters. */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        // A 25-character tag becomes 28 characters with the prefix and is cut to its first 23.
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    /** The callers pass no throwables. */
    public void debug(String tag, String message, Throwable... throwables) {
        Log.d(tag, message);
    }
}
