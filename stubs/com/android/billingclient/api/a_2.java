// Stand-in for Play Billing's BillingClientImpl (a stand-in, not the library). It connects at once;
// it knows no products and no purchases unless a test adds some to PRODUCTS / PURCHASES.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.billing.CrashReportUploader;
import app.tasks.ResultCallback;
import app.tasks.k_2;

import callbacks.ProductDetailsCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/** The billing client whose fields BillingManager reads; results arrive on the main thread. */
public final class a_2 {
    /** Test hook: the products the store offers (empty in the app). */
    public static final List<d_2> PRODUCTS = new ArrayList<>();
    /** Test hook: owned purchases by product type, "subs" or "inapp" (empty in the app). */
    public static final Map<String, List<Purchase>> PURCHASES = new HashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "billing");
        thread.setDaemon(true);
        return thread;
    });

    public boolean A = true;
    public boolean B = true;
    public boolean C = true;
    public boolean D = true;
    public boolean E = true;
    public boolean H;
    public boolean x = true;
    public boolean z = true;
    public final String q = "6.0.1";
    public final Handler r = new Handler(Looper.getMainLooper());
    public final Context t;
    public final k_2 u = new k_2();
    /** The purchases-updated listener. */
    public final CrashReportUploader s;
    private volatile boolean connected;

    public a_2(Context context, CrashReportUploader purchasesUpdatedListener) {
        t = context.getApplicationContext();
        s = purchasesUpdatedListener;
    }

    /** Connects and tells the listener on the main thread. */
    public void startConnection(app.tasks.b_2 listener) {
        // This stub connects at once with OK, while Play Billing binds to the Play Store's billing
        // service and may report it unavailable.
        connected = true;
        r.post(() -> listener.a(f_2.a));
    }

    public boolean E() {
        return connected;
    }

    /** Answers with the known products that match the query (none unless a test added some). */
    public void F(e params, ProductDetailsCallback listener) {
        ArrayList<d_2> found = new ArrayList<>();
        for (d_2 details : PRODUCTS) {
            for (e.b_2 product : params.a) {
                if (connected && details.c.equals(product.a) && details.d.equals(product.b)) {
                    found.add(details);
                }
            }
        }
        // This stub posts no result code; Play Billing also passes a BillingResult, such as
        // SERVICE_DISCONNECTED when not connected.
        r.post(() -> listener.onProductDetails(found));
    }

    /** Answers with the owned purchases of the queried type (none unless a test added some). */
    public void G(b3.e params, ResultCallback listener) {
        List<Purchase> owned = PURCHASES.get(params.a);
        ArrayList<Purchase> found = connected && owned != null ? new ArrayList<>(owned) : new ArrayList<>();
        c_2 result = connected ? f_2.a : f_2.j;
        r.post(() -> listener.onResult(result, found));
    }

    public Handler K() {
        return r;
    }

    public c_2 M() {
        return f_2.j;
    }

    /** Runs task in the background; runs onTimeout on handler if it has not finished in time. */
    public Future O(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        final Future future;
        try {
            future = EXECUTOR.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }

    /** The store's answer to a buy request: there is no store here, so billing is unavailable. */
    public Bundle buyIntent(String productId, String productType) {
        // Code 3 is BILLING_UNAVAILABLE; Play Billing gets a bundle with a BUY_INTENT from the
        // store, which this stub never returns.
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        response.putString("DEBUG_MESSAGE", "Billing is unavailable: no store to buy " + productType + " " + productId);
        return response;
    }

    /** Acknowledges an owned purchase; a token no known purchase carries is not owned. */
    public c_2 acknowledge(String purchaseToken) {
        for (List<Purchase> purchases : PURCHASES.values()) {
            for (Purchase purchase : purchases) {
                if (purchase.a().equals(purchaseToken)) {
                    return f_2.a;
                }
            }
        }
        // Code 8 is ITEM_NOT_OWNED. This stub matches tokens across every type in PURCHASES and
        // records nothing, while Play Billing asks the store.
        return f_2.of(8, "Item is not owned by the user.");
    }
}
