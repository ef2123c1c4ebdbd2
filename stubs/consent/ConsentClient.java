// Stand-in for the UMP consent client; a stand-in.
package consent;

import android.content.Context;

/** Holds the pieces the consent client works with. */
public class ConsentClient {
    public final Context context;
    public final ConsentCache cache;
    public final ConsentRequester requester;
    public final ConsentDispatcher dispatcher;

    public ConsentClient(Context context, ConsentCache cache, ConsentRequester requester, ConsentDispatcher dispatcher) {
        this.context = context;
        this.cache = cache;
        this.requester = requester;
        this.dispatcher = dispatcher;
    }
}
