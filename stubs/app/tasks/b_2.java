// Stand-in for Play Billing's BillingClientStateListener (a stand-in, not the library).
package app.tasks;

import com.android.billingclient.api.c_2;

/** a = onBillingSetupFinished. */
public interface b_2 {
    void a(c_2 billingResult);
}
