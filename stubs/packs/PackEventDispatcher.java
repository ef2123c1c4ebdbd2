// Stand-in for a Play Core asset-pack service listener dispatcher; not the real library.
package packs;

public final class PackEventDispatcher {
    public final Listener listener;

    public PackEventDispatcher(Listener listener) {
        this.listener = listener;
    }

    /** Receives asset-pack events. */
    public interface Listener {
        void onEvent(int state, long count, String name);
    }
}
