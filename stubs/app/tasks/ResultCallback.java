// Stand-in for Play Billing's PurchasesResponseListener (a stand-in, not the library).
package app.tasks;

import com.android.billingclient.api.c_2;

import java.util.List;

public interface ResultCallback {
    void onResult(c_2 billingResult, List purchases);
}
