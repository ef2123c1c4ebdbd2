// Stand-in for Play Billing's legacy buy-intent request (a stand-in, not the library).
package b3;

import android.os.Bundle;

import com.android.billingclient.api.a_2;

import java.util.concurrent.Callable;

/** Asks the client's store for a buy intent for one product. */
public final class u_2 implements Callable<Bundle> {
    private final a_2 client;
    private final String productId;
    private final String productType;

    public u_2(a_2 client, String productId, String productType) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        // This stub answers with the client's fixed "unavailable" bundle, while Play Billing asks
        // the store's billing service.
        return client.buyIntent(productId, productType);
    }
}
