// Stand-in for a Play Core asset-pack event; not the real library.
package packs;

/** An asset-pack state change: the state, a byte count and the pack name. */
public final class PackEvent {
    public final int state;
    public final long count;
    public final String name;

    public PackEvent(int state, long count, String name) {
        this.state = state;
        this.count = count;
        this.name = name;
    }
}
