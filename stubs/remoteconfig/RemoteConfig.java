// Stand-in for Firebase Remote Config's FirebaseRemoteConfig; not the real SDK (no server).
package remoteconfig;

import app.home.listeners.SwitchingCallback;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers the activated values. With no server, a fetch brings {@link #serverValues}: empty
 * unless a test sets some, so every key answers its default (false, "").
 */
public final class RemoteConfig extends w9.b_2 {
    /** What a fetch brings; tests may set values here. */
    public static final Map<String, String> serverValues = new HashMap<>();

    private static RemoteConfig instance;

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /** Fetches, then activates; the task answers whether new values were activated. */
    @SuppressWarnings("unchecked")
    public Task<Boolean> fetchAndActivate() {
        c.put(new x9.d_2(new HashMap<>(serverValues), new org.json.JSONArray()));
        return new SwitchingCallback(2, this).then(null);
    }

    public boolean getBoolean(String key) {
        // FirebaseRemoteConfig also reads "1", "yes", "on" and similar as true;
        // Boolean.parseBoolean accepts only "true", in any case.
        return Boolean.parseBoolean(getString(key));
    }

    public String getString(String key) {
        x9.d_2 active = d.b().getResult();
        String value = active == null ? null : active.values.get(key);
        return value == null ? "" : value;
    }
}
