// Stand-in for DataTransport's SQLite event store; not the real library (kept in memory).
package persistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import encoding.Encoding;
import runtime.TransportContext;

public class EventStore implements storage.EventStore {
    public static final Encoding defaultEncoding = new a4.b_2("proto");

    private final Map<TransportContext, List<Object>> events = new HashMap<>();

    public synchronized void persist(TransportContext context, Object event) {
        events.computeIfAbsent(context, k -> new ArrayList<>()).add(event);
    }

    @Override
    public synchronized boolean hasPendingEventsFor(TransportContext context) {
        return events.containsKey(context);
    }

    /** Takes the pending events of the backend out of the store. */
    @Override
    public synchronized List<Object> loadBatch(TransportContext context) {
        // DataTransport's loadBatch only reads up to a size limit and keeps rows until success or
        // failure is recorded; here the whole list is removed, so a later call finds nothing.
        List<Object> batch = events.remove(context);
        return batch == null ? new ArrayList<>() : batch;
    }

    /** Maps one query row (a cursor) to a value. */
    public interface JsonFieldParser {
        Object apply(Object cursor);
    }

    /** One metadata pair of an event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Metadata && key.equals(((Metadata) o).key)
                    && Objects.equals(value, ((Metadata) o).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
