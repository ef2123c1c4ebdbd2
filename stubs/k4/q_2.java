// Stand-in for DataTransport's SQLite event store under its short name; not the real library.
package k4;

import java.util.HashMap;
import java.util.Map;

/** Adds the dropped-event counts (f records, resetMetrics clears) to the store. */
public class q_2 extends persistence.EventStore {
    /** Dropped events per log source and reason. */
    public final Map<String, Long> dropped = new HashMap<>();

    public synchronized void f(long count, g4.c_2.a_2 reason, String logSource) {
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }

    public synchronized void resetMetrics() {
        dropped.clear();
    }

    /** Maps one query row to a value (apply). */
    public interface a_2 extends persistence.EventStore.JsonFieldParser {
    }
}
