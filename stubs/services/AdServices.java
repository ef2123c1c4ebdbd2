// Stand-in for the Google Mobile Ads SDK internal services.AdServices (the ad services locator).
package services;

import android.util.Log;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final Runtime runtime = new Runtime();

    public static final class Runtime {
        private final Store store = new Store();

        /** Logs an exception caught at where. */
        public void reportException(String where, Throwable error) {
            Log.w("Ads", where, error);
        }

        public Store settingsStore() {
            return store;
        }
    }

    public static final class Store {
        private final Settings settings = new Settings();

        public Settings current() {
            return settings;
        }
    }

    /** Stored settings; content is empty until a test sets it. */
    public static final class Settings {
        public String content = "";
    }
}
