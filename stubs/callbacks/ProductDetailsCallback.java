// Stand-in for Play Billing's ProductDetailsResponseListener (a stand-in, not the library).
package callbacks;

import java.util.ArrayList;

/** Receives the product details a query found. */
public interface ProductDetailsCallback {
    /**
     * This stub gets no BillingResult, unlike Play Billing's listener, which gets one with the
     * list.
     */
    void onProductDetails(ArrayList productDetailsList);
}
