/*
 * Wraps one billing client for the premium screen and drives purchases through it. startConnection
 * creates the client and connects it, queryPurchases stores the listener and asks for subscription
 * and in-app purchases, and launchBillingFlow turns a plan number into purchase parameters and
 * either starts ProxyBillingActivity or posts a failure result on the client's handler.
 * acknowledgePurchase sends a purchase token and logs the purchase fields. The four plan detail
 * fields and the listener are shared state that must be filled before a launch, and billingClient
 * is dereferenced everywhere without a null check, so startConnection must run first.
 */
package app.billing;

import ab.j0_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import app.tasks.k_2;
import app.tasks.r_2;
import app.tasks.s_2;
import app.tasks.t_2;
import app.tasks.x_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PremiumActivity;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.internal.play_billing.f4_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import logging.AppLogger;

public final class BillingManager {
    /**
     * Created lazily by getInstance; the field is public, so it can also be assigned directly.
     */
    public static BillingManager instance;
    /**
     * Null until startConnection runs; launchBillingFlow, acknowledgePurchase and queryPurchases
     * all dereference it.
     */
    public com.android.billingclient.api.a_2 billingClient;
    /**
     * Set only by queryPurchases; when it is still null, launchBillingFlow returns without telling
     * anyone that a plan had no details.
     */
    public BillingListener listener;
    /**
     * None of the four detail fields is assigned in this class; launchBillingFlow maps plans 1 to
     * 4 onto weekly, monthly, yearly and lifetime, and a null field counts as an unavailable plan.
     */
    public com.android.billingclient.api.d_2 lifetimeDetails;
    public com.android.billingclient.api.d_2 monthlyDetails;
    public boolean ready;
    public com.android.billingclient.api.d_2 weeklyDetails;
    public com.android.billingclient.api.d_2 yearlyDetails;

    /**
     * onBillingError is called by launchBillingFlow when the chosen plan has no details; the
     * listener is also passed to both purchase-query callbacks in queryPurchases.
     */
    public interface BillingListener {
        void onBillingError();

        void onBillingReady();
    }

    /**
     * Returns nothing; the outcome is either a started ProxyBillingActivity or an x_2 posted on
     * the client's handler with a result. Plan 3 gives index 2 and yearlyDetails, while plan 5
     * matches no index, leaves productDetails null and only triggers onBillingError.
     */
    public final void launchBillingFlow(int plan, PremiumActivity activity) {
        com.android.billingclient.api.d_2 productDetails = null;
        if (plan == 0) {
            throw null;
        }
        // Plans are 1-based: weekly, monthly, yearly, lifetime.
        int planIndex = plan - 1;
        if (planIndex == 0) {
            productDetails = this.weeklyDetails;
        } else if (planIndex == 1) {
            productDetails = this.monthlyDetails;
        } else if (planIndex == 2) {
            productDetails = this.yearlyDetails;
        } else if (planIndex == 3) {
            productDetails = this.lifetimeDetails;
        }
        // Read once here; a null listener turns a missing plan into a silent return.
        BillingListener billingListener = this.listener;
        if (productDetails == null) {
            if (billingListener != null) {
                billingListener.onBillingError();
            }
            return;
        }
        ImmutableList productParamsList;
        // The lifetime product takes its offer token only from a(); if a() is null, b stays null
        // and the NullPointerException below is thrown.
        if (productDetails.c.equals("lifetime")) {
            com.android.billingclient.api.b_2.a_2.a_3 paramsBuilder = new com.android.billingclient.api.b_2.a_2.a_3();
            paramsBuilder.a = productDetails;
            if (productDetails.a() != null) {
                paramsBuilder.b = productDetails.a().a;
            }
            if (paramsBuilder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (paramsBuilder.b == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            productParamsList = ImmutableList.of(new com.android.billingclient.api.b_2.a_2(paramsBuilder));
        } else {
            com.android.billingclient.api.b_2.a_2.a_3 paramsBuilder = new com.android.billingclient.api.b_2.a_2.a_3();
            paramsBuilder.a = productDetails;
            if (productDetails.a() != null) {
                paramsBuilder.b = productDetails.a().a;
            }
            // Every other plan overwrites any token from a() with the first entry of h, so h must
            // have at least one entry or get(0) fails before the checks run.
            String offerToken = paramsBuilder.b = ((com.android.billingclient.api.d_2.c_2) productDetails.h.get(0)).a;
            if (paramsBuilder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            productParamsList = ImmutableList.of(new com.android.billingclient.api.b_2.a_2(paramsBuilder));
        }
        // Holds exactly one entry here, so the type check for index above zero never runs and only
        // the null check applies.
        ArrayList paramsList = new ArrayList<>(productParamsList);
        boolean hasParams = !paramsList.isEmpty();
        if (!hasParams) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        com.android.billingclient.api.b_2.a_2 firstParams = (com.android.billingclient.api.b_2.a_2) paramsList.get(0);
        for (int index = 0; index < paramsList.size(); index++) {
            com.android.billingclient.api.b_2.a_2 params = (com.android.billingclient.api.b_2.a_2) paramsList.get(index);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (index != 0) {
                com.android.billingclient.api.d_2 details = params.a;
                // Every later product must share the first product's type, except that
                // "play_pass_subs" is accepted alongside any type.
                if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        // optString yields an empty string when the key is absent, and the loop compares the first
        // entry against itself as well.
        String packageName = firstParams.a.b.optString("packageName");
        for (com.android.billingclient.api.b_2.a_2 params : (ArrayList<com.android.billingclient.api.b_2.a_2>) paramsList) {
            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                    && !packageName.equals(params.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        final com.android.billingclient.api.b_2 flowParams = new com.android.billingclient.api.b_2();
        // A non-empty package name sets a to true, which on its own makes hasExtraParams 1 further
        // down and so requires client.z.
        flowParams.a = hasParams && !((com.android.billingclient.api.b_2.a_2) paramsList.get(0)).a.b.optString("packageName").isEmpty();
        flowParams.b = null;
        flowParams.c = null;
        if (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) {
            if (!TextUtils.isEmpty(null)) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
        }
        // All fields are zero or null, so the replacement keys below are never added and only
        // flowParams.a and g can mark extra parameters.
        com.android.billingclient.api.b_2.b_3 updateParams = new com.android.billingclient.api.b_2.b_3();
        updateParams.a = null;
        updateParams.c = 0;
        updateParams.d = 0;
        updateParams.b = null;
        flowParams.d = updateParams;
        flowParams.f = new ArrayList<>();
        flowParams.g = false;
        flowParams.e = f4_2.r(paramsList);
        com.android.billingclient.api.a_2 client = this.billingClient;
        // When E() is false the flow skips every check and goes straight to the shared tail with
        // result j and reason 2.
        boolean clientReady = client.E();
        Handler handler = client.r;
        k_2 billingLogger;
        e3_2 logEntry;
        com.android.billingclient.api.c_2 result;
        if (!clientReady) {
            billingLogger = client.u;
            result = com.android.billingclient.api.f_2.j;
            logEntry = j0_2.R(2, 2, result);
        } else {
            // flowParams.f was just set to an empty list, so skuDetails is null and the list size
            // is 0 for the rest of the method.
            ArrayList skuDetailsList = new ArrayList<>();
            skuDetailsList.addAll(flowParams.f);
            f4_2 productParams = flowParams.e;
            Iterator skuIterator = skuDetailsList.iterator();
            SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
            Iterator paramsIterator = productParams.iterator();
            com.android.billingclient.api.b_2.a_2 firstProductParams = (com.android.billingclient.api.b_2.a_2) (paramsIterator.hasNext()
                    ? paramsIterator.next() : null);
            if (skuDetails != null) {
                throw null;
            }
            com.android.billingclient.api.d_2 firstDetails = firstProductParams.a;
            String productId = firstDetails.c;
            String productType = firstDetails.d;
            // A product of type "subs" needs client.x; without it the result is l with reason 9.
            if (productType.equals("subs") && !client.x) {
                u_2.e("BillingClient", "Current client doesn't support subscriptions.");
                billingLogger = client.u;
                result = com.android.billingclient.api.f_2.l;
                logEntry = j0_2.R(9, 2, result);
            } else {
                com.android.billingclient.api.b_2.b_3 update;
                int hasExtraParams;
                // Example: an empty package name leaves a false, and with the zeroed update and g
                // false this gives 0; any non-empty package name gives 1.
                if (flowParams.b == null && flowParams.c == null && (update = flowParams.d).b == null && update.c == 0 && update.d == 0 && !flowParams.a && !flowParams.g) {
                    hasExtraParams = 0;
                } else {
                    hasExtraParams = 1;
                }
                int reason;
                // The checks run in order, so an extra-params failure (reason 18) is reported
                // before a multi-item failure (reason 19), which the empty sku list cannot reach.
                if (hasExtraParams != 0 && !client.z) {
                    u_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                    billingLogger = client.u;
                    result = com.android.billingclient.api.f_2.f;
                    reason = 18;
                    logEntry = j0_2.R(reason, 2, result);
                } else if (skuDetailsList.size() > 1 && !client.D) {
                    u_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                    billingLogger = client.u;
                    result = com.android.billingclient.api.f_2.m;
                    reason = 19;
                    logEntry = j0_2.R(reason, 2, result);
                } else if (productParams.isEmpty() || client.E) {
                    int failureReason;
                    // A break out of this block carries billingLogger, result and failureReason to
                    // the log entry below; a successful start or an error response returns from
                    // inside instead.
                    launch: {
                        Callable callable;
                        // Without client.z only the product id and type are passed, through
                        // b3.u_2, and none of the extras are built.
                        if (client.z) {
                            boolean pendingPurchasesEnabled = client.A;
                            boolean alternativeBillingEnabled = client.H;
                            Bundle extras = new Bundle();
                            extras.putString("playBillingLibraryVersion", client.q);
                            com.android.billingclient.api.b_2.b_3 subscriptionUpdate = flowParams.d;
                            int replacementMode = subscriptionUpdate.d;
                            // Mode d wins over mode c, and a zero mode adds no key; with
                            // updateParams zeroed, neither key is written.
                            if (replacementMode != 0) {
                                extras.putInt("prorationMode", replacementMode);
                            } else {
                                int prorationMode = subscriptionUpdate.c;
                                if (prorationMode != 0) {
                                    extras.putInt("prorationMode", prorationMode);
                                }
                            }
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                extras.putString("accountId", flowParams.b);
                            }
                            if (!TextUtils.isEmpty(flowParams.c)) {
                                extras.putString("obfuscatedProfileId", flowParams.c);
                            }
                            if (flowParams.g) {
                                extras.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extras.putStringArrayList("skusToReplace",
                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(flowParams.d.a)) {
                                extras.putString("oldSkuPurchaseToken", flowParams.d.a);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extras.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(flowParams.d.b)) {
                                extras.putString("originalExternalTransactionId", flowParams.d.b);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extras.putString("paymentsPurchaseParams", null);
                            }
                            if (pendingPurchasesEnabled) {
                                extras.putBoolean("enablePendingPurchases", true);
                            }
                            if (alternativeBillingEnabled) {
                                extras.putBoolean("enableAlternativeBilling", true);
                            }
                            // Always false here because skuDetailsList is empty, so the
                            // product-params branch below builds the extras.
                            if (!skuDetailsList.isEmpty()) {
                                ArrayList<String> detailsTokens = new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                Iterator skuDetailsIterator = skuDetailsList.iterator();
                                if (skuDetailsIterator.hasNext()) {
                                    ((SkuDetails) skuDetailsIterator.next()).getClass();
                                    throw null;
                                }
                                if (!detailsTokens.isEmpty()) {
                                    extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                                }
                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    if (1 < skuDetailsList.size()) {
                                        ((SkuDetails) skuDetailsList.get(1)).getClass();
                                        throw null;
                                    }
                                    extras.putStringArrayList("additionalSkus", additionalSkus);
                                    extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                // For each entry the offer token is always added, the f token and
                                // the g id only when non-empty, and entries after the first also
                                // go to the additional lists. With one product the offer list has
                                // one token and additionalSkus stays empty, so those keys are
                                // skipped.
                                ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                ArrayList<String> detailsTokens = new ArrayList<>();
                                ArrayList<String> offerTokens = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                for (int index = 0; index < productParams.size(); index++) {
                                    com.android.billingclient.api.b_2.a_2 params = (com.android.billingclient.api.b_2.a_2) productParams.get(index);
                                    com.android.billingclient.api.d_2 details = params.a;
                                    if (!details.f.isEmpty()) {
                                        detailsTokens.add(details.f);
                                    }
                                    offerTokens.add(params.b);
                                    String serializedDocId = details.g;
                                    if (!TextUtils.isEmpty(serializedDocId)) {
                                        serializedDocIds.add(serializedDocId);
                                    }
                                    if (index > 0) {
                                        additionalSkus.add(((com.android.billingclient.api.b_2.a_2) productParams.get(index)).a.c);
                                        additionalSkuTypes.add(((com.android.billingclient.api.b_2.a_2) productParams.get(index)).a.d);
                                    }
                                }
                                extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                if (!detailsTokens.isEmpty()) {
                                    extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                                }
                                if (!serializedDocIds.isEmpty()) {
                                    extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    extras.putStringArrayList("additionalSkus", additionalSkus);
                                    extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // The product-params branch always writes SKU_OFFER_ID_TOKEN_LIST, so
                            // client.B must be true; otherwise the result is n with reason 21.
                            if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.B) {
                                billingLogger = client.u;
                                result = com.android.billingclient.api.f_2.n;
                                failureReason = 21;
                                break launch;
                            }
                            if (skuDetails != null) {
                                throw null;
                            }
                            com.android.billingclient.api.d_2 packageDetails = firstProductParams.a;
                            int hasPackageName;
                            // hasPackageName feeds the api version choice below, and the key is
                            // written only for a non-empty name.
                            if (!TextUtils.isEmpty(packageDetails.b.optString("packageName"))) {
                                extras.putString("skuPackageName", packageDetails.b.optString("packageName"));
                                hasPackageName = 1;
                            } else {
                                hasPackageName = 0;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extras.putString("accountName", null);
                            }
                            // A proxy package named in the activity's intent is forwarded with its
                            // version, and a missing install is recorded as "package not found"
                            // instead of failing the launch.
                            Intent intent = activity.getIntent();
                            if (intent == null) {
                                u_2.e("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                extras.putString("proxyPackage", proxyPackage);
                                try {
                                    extras.putString("proxyPackageVersion",
                                            client.t.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    extras.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // The first true test wins: client.E with params gives 17, client.C
                            // with a package name gives 15, client.A gives 9, and otherwise 6.
                            int apiVersion = client.E && !productParams.isEmpty() ? 17 : client.C && hasPackageName != 0 ? 15 : client.A ? 9 : 6;
                            callable = new t_2(client, apiVersion, productId, productType, flowParams, extras);
                        } else {
                            callable = new b3.u_2(client, productId, productType);
                        }
                        // The callable runs through O with a 5000 ms limit, and get below waits
                        // the same 5000 ms.
                        Future future = client.O(callable, 5000L, null, handler);
                        Exception failure;
                        timedOut: {
                            try {
                                try {
                                    // A non-zero code builds a c_2 from the code and debug
                                    // message, logs it with reason 3 and posts it unless the
                                    // thread was interrupted, then returns before the shared tail.
                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = u_2.a(response, "BillingClient");
                                    String debugMessage = u_2.c(response, "BillingClient");
                                    if (responseCode != 0) {
                                        u_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        com.android.billingclient.api.c_2 errorResult = new com.android.billingclient.api.c_2();
                                        errorResult.a = responseCode;
                                        errorResult.b = debugMessage;
                                        client.u.f(j0_2.R(3, 2, errorResult));
                                        if (Thread.interrupted()) {
                                            return;
                                        }
                                        handler.post(new x_2(client, 0, errorResult));
                                        return;
                                    }
                                    // On success the BUY_INTENT from the response is handed to
                                    // ProxyBillingActivity, which this activity starts; control
                                    // then reaches the return after the try blocks.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                } catch (TimeoutException timeout) {
                                    failure = timeout;
                                    break timedOut;
                                } catch (CancellationException cancelled) {
                                    failure = cancelled;
                                    break timedOut;
                                }
                            } catch (Exception error) {
                                u_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", error);
                                billingLogger = client.u;
                                result = com.android.billingclient.api.f_2.j;
                                failureReason = 5;
                                break launch;
                            }
                            return;
                        }
                        u_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", failure);
                        billingLogger = client.u;
                        result = com.android.billingclient.api.f_2.k;
                        failureReason = 4;
                    }
                    logEntry = j0_2.R(failureReason, 2, result);
                } else {
                    u_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    billingLogger = client.u;
                    result = com.android.billingclient.api.f_2.o;
                    reason = 20;
                    logEntry = j0_2.R(reason, 2, result);
                }
            }
        }
        // Shared tail for every failure path: the log entry is recorded, then the result is
        // posted. Thread.interrupted also clears the interrupt flag, so an interrupted thread only
        // loses the post.
        billingLogger.f(logEntry);
        if (!Thread.interrupted()) {
            handler.post(new x_2(client, 0, result));
        }
    }

    /**
     * Lazily creates the shared manager on first call; later calls return that object unless
     * instance has been reassigned.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Creates the billing client and connects it; BillingConnectionListener then queries the plans.
     */
    public final void startConnection(Context context) {
        // CrashReportUploader and BillingConnectionListener both get this manager, and each call
        // replaces billingClient with a new client.
        billingClient = new com.android.billingclient.api.a_2(context, new CrashReportUploader(this));
        billingClient.startConnection(new BillingConnectionListener(this));
    }

    /**
     * A null token throws IllegalArgumentException before anything is sent. Otherwise exactly one
     * path is taken: E() false gives result j with reason 2, an empty token gives g with 26,
     * client.A false gives b with 27, and a null from O gives M() with 25; each of these reports
     * to the callback at once. The purchase fields are logged afterwards on every path.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        String purchaseToken = purchase.a();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        b3.a_2 acknowledgeParams = new b3.a_2();
        acknowledgeParams.a = purchaseToken;
        com.android.billingclient.api.a_2 client = this.billingClient;
        AcknowledgeListener callback = new AcknowledgeListener(this);
        if (!client.E()) {
            client.u.f(j0_2.R(2, 3, com.android.billingclient.api.f_2.j));
            callback.onAcknowledgeResult(com.android.billingclient.api.f_2.j);
        } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
            u_2.e("BillingClient", "Please provide a valid purchase token.");
            client.u.f(j0_2.R(26, 3, com.android.billingclient.api.f_2.g));
            callback.onAcknowledgeResult(com.android.billingclient.api.f_2.g);
        } else if (!client.A) {
            client.u.f(j0_2.R(27, 3, com.android.billingclient.api.f_2.b));
            callback.onAcknowledgeResult(com.android.billingclient.api.f_2.b);
        } else if (client.O(new r_2(client, acknowledgeParams, callback, 0), 30000L, new s_2(client, 0, callback), client.K()) == null) {
            com.android.billingclient.api.c_2 failedResult = client.M();
            client.u.f(j0_2.R(25, 3, failedResult));
            callback.onAcknowledgeResult(failedResult);
        }
        AppLogger.log("Purchase Token: " + purchase.a());
        JSONObject purchaseJson = purchase.c;
        AppLogger.log("Purchase Time: " + purchaseJson.optLong("purchaseTime"));
        StringBuilder sb = new StringBuilder();
        sb.append("Purchase OrderID: ");
        String orderId = purchaseJson.optString("orderId");
        // An empty order id is logged as "null", so "" becomes "Purchase OrderID: null".
        if (TextUtils.isEmpty(orderId)) {
            orderId = null;
        }
        sb.append(orderId);
        AppLogger.log(sb.toString());
    }

    /**
     * Storing the listener first lets launchBillingFlow report missing plans to it. Two separate
     * queries follow, "subs" with PurchaseAcknowledger and "inapp" with PurchaseRestorer; nothing
     * here orders when their callbacks run.
     */
    public final void queryPurchases(BillingListener billingListener) {
        this.listener = billingListener;
        com.android.billingclient.api.a_2 client = this.billingClient;
        b3.e.a_2 subsQuery = new b3.e.a_2();
        subsQuery.a = "subs";
        client.G(new b3.e(subsQuery), new PurchaseAcknowledger(this, billingListener));
        com.android.billingclient.api.a_2 inAppClient = this.billingClient;
        b3.e.a_2 inAppQuery = new b3.e.a_2();
        inAppQuery.a = "inapp";
        inAppClient.G(new b3.e(inAppQuery), new PurchaseRestorer(this, billingListener));
    }
}
