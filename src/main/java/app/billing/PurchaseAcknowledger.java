/*
 * Handles a purchase query result for BillingManager and, with a different receiver, asks the
 * uploader's event store whether a transport context has pending events. The receiver and argument
 * fields take different types depending on which method the instance was built for. Acknowledged
 * purchases mark billing ready and notify the optional listener, while unacknowledged ones are
 * sent for acknowledgement.
 */
package app.billing;

import android.text.TextUtils;

import app.tasks.ResultCallback;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.Purchase;

import guard.SynchronizationGuard;

import java.util.Iterator;
import java.util.List;

import runtime.TransportContext;

import scheduling.Uploader;

public final class PurchaseAcknowledger implements ResultCallback, SynchronizationGuard.CriticalSection {
    public final Object receiver;

    /**
     * Either a BillingListener, which may be null, or a TransportContext, matching the receiver's
     * type.
     */
    public final Object argument;

    public PurchaseAcknowledger(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onResult(c_2 billingResult, List list) {
        BillingManager billingManager = (BillingManager) this.receiver;
        BillingManager.BillingListener billingListener = (BillingManager.BillingListener) this.argument;
        // Nothing happens unless field a of the result is 0. The list itself is iterated without a
        // null check.
        if (billingResult.a != 0) {
            return;
        }

        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();

            // A purchaseState of 4 maps to state 2; any other value, including a missing field
            // that defaults to 1, maps to state 1.
            int state = 1;
            if (purchase.c.optInt("purchaseState", 1) == 4) {
                state = 2;
            }

            // Missing "acknowledged" counts as true. A purchase with state 1 and
            // acknowledged=false is acknowledged, while one with state 2 and acknowledged=false
            // takes neither branch and is ignored.
            if (state == 1 && !purchase.c.optBoolean("acknowledged", true)) {
                billingManager.acknowledgePurchase(purchase);
            } else if (purchase.c.optBoolean("acknowledged", true)) {
                // For each acknowledged purchase, the listener is called before ready is set, and
                // this happens again for every acknowledged purchase in the list.
                if (billingListener != null) billingListener.onBillingReady();
                billingManager.ready = true;
                logging.AppLogger.log("Purchase Token: <redacted>");
                logging.AppLogger.log("Purchase Time: " + purchase.c.optLong("purchaseTime"));
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Purchase OrderID: ");
                String optString = purchase.c.optString("orderId");
                // An empty order id is logged as "null" rather than as an empty string.
                if (TextUtils.isEmpty(optString)) {
                    optString = null;
                }
                sb2.append(optString);
                logging.AppLogger.log(sb2.toString());
            }
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.receiver;
        TransportContext transportContext = (TransportContext) this.argument;
        // Answers whether the event store holds pending events for this transport context.
        return uploader.eventStore.hasPendingEventsFor(transportContext);
    }
}
