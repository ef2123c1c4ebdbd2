// Stand-in for Firebase A/B Testing's FirebaseABTesting; not the real SDK (kept in memory).
package i8;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class c_2 {
    /** The running experiments, each a map of its string fields. */
    public final List<Map<String, String>> experiments = new ArrayList<>();

    /** Replaces all experiments; each needs an "experimentId". */
    public synchronized void b(List<Map<String, String>> replacement) throws a_2 {
        // FirebaseABTesting also requires keys such as variantId and the start time; this checks
        // only experimentId.
        for (Map<String, String> experiment : replacement) {
            if (!experiment.containsKey("experimentId")) {
                throw new a_2("The experiment has no experimentId: " + experiment);
            }
        }
        experiments.clear();
        experiments.addAll(replacement);
    }
}
