// Stand-in for a UMP consent internal (context provider); a stand-in.
package consent;

import android.content.Context;

/** Gives the context the consent client runs in; as a factory it creates that context. */
public interface ContextFactory extends provision.Factory {
    Context getContext();

    @Override
    default Object create() {
        return getContext();
    }
}
