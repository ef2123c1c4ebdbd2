// Stand-in for DataTransport's TransportContext; not the real library.
package runtime;

/** The backend events are sent to. */
public final class TransportContext {
    /**
     * The backend name is dropped; DataTransport's context keeps it and returns it from
     * getBackendName.
     */
    public TransportContext(String backendName) {
    }
}
