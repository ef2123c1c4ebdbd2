// Stand-in for Play Billing's acknowledge request (a stand-in, not the library).
package app.tasks;

import app.billing.AcknowledgeListener;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

import java.util.concurrent.Callable;

/** Acknowledges a purchase and hands the result to the listener on the client's handler. */
public final class r_2 implements Callable<Object> {
    private final a_2 client;
    private final b3.a_2 params;
    private final AcknowledgeListener listener;

    public r_2(a_2 client, b3.a_2 params, AcknowledgeListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // This stub checks the client's in-memory purchases instead of calling the store's billing
        // service, and it ignores kind.
        c_2 result = client.acknowledge(params.a);
        client.K().post(() -> listener.onAcknowledgeResult(result));
        return null;
    }
}
