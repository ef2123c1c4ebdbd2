// Stand-in for DataTransport's EventStore interface; not the real library.
package storage;

import java.util.List;

import runtime.TransportContext;

public interface EventStore {
    boolean hasPendingEventsFor(TransportContext context);

    List<Object> loadBatch(TransportContext context);
}
