// Stand-in for DataTransport's Uploader; not the real library.
package scheduling;

/** eventStore = the events to upload, metricsStore = the client health counts. */
public final class Uploader {
    public final storage.EventStore eventStore;
    public final k4.q_2 metricsStore;

    public Uploader(storage.EventStore eventStore, k4.q_2 metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
