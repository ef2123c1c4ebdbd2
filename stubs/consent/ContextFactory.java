// Stand-in for a UMP consent internal (context provider); a stand-in.
package consent;

import android.content.Context;

/** Gives the context the consent client runs in. */
public interface ContextFactory {
    Context getContext();
}
