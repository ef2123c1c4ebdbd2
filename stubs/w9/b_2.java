// Stand-in for Firebase Remote Config's FirebaseRemoteConfig core; not the real SDK (kept in memory).
package w9;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** a = A/B testing, b = executor, c = fetched configs, d = activated configs. */
public class b_2 {
    public final i8.c_2 a = new i8.c_2();
    /**
     * Tasks run on the calling thread, where Remote Config itself runs this work on a background
     * executor.
     */
    public final Executor b = Runnable::run;
    public final x9.c_2 c = new x9.c_2();
    public final x9.c_2 d = new x9.c_2();

    /** Each experiment of the array as a map of its string fields. */
    public static List<Map<String, String>> c(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
