// Stand-in for Play Billing's buy-intent request with extra params (a stand-in, not the library).
package app.tasks;

import android.os.Bundle;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

/** Asks the client's store for a buy intent for the flow's first product. */
public final class t_2 implements Callable<Bundle> {
    private final a_2 client;
    private final String productId;
    private final String productType;

    /**
     * This stub drops apiVersion, flowParams and extras; Play Billing sends them to the store with
     * the buy-intent request.
     */
    public t_2(a_2 client, int apiVersion, String productId, String productType, b_2 flowParams, Bundle extras) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId, productType);
    }
}
