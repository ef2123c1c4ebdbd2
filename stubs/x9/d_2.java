// Stand-in for Firebase Remote Config's ConfigContainer; not the real SDK.
package x9;

import org.json.JSONArray;

import java.util.Collections;
import java.util.Map;

/** One set of config values (key to string value) and its A/B experiments (d). */
public final class d_2 {
    public final Map<String, String> values;
    public final JSONArray d;

    public d_2(Map<String, String> values, JSONArray experiments) {
        this.values = Collections.unmodifiableMap(values);
        this.d = experiments;
    }
}
