// Stand-in for Play Billing's result-posting runnable (a stand-in, not the library).
package app.tasks;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

/** Hands a purchase-flow result, with no purchases, to the client's purchases-updated listener. */
public final class x_2 implements Runnable {
    private final a_2 client;
    private final c_2 result;

    public x_2(a_2 client, int kind, c_2 result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        client.s.onPurchasesUpdated(result, null);
    }
}
