// Stand-in for the Google Mobile Ads SDK internal x4.q1_2 (string helpers).
package x4;

import java.util.HashMap;

public final class q1_2 {
    /** Parses "key=value,key2=value2"; a key without "=" maps to "". */
    public static HashMap<String, String> E(String text) {
        HashMap<String, String> map = new HashMap<>();
        for (String part : text.split(",")) {
            String[] kv = part.split("=", 2);
            if (!kv[0].trim().isEmpty()) {
                map.put(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "");
            }
        }
        return map;
    }
}
