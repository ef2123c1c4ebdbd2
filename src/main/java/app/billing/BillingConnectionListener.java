/*
 * Connection callback for the billing client. After a result with code 0, it builds two
 * product-detail requests and sends them through the manager's billingClient. Subscription results
 * go to an ActivityCallbackAdapter and the lifetime result goes to an AdConfigFetcher, both built
 * with the same manager. This class keeps no state of its own beyond that manager.
 */
package app.billing;

import app.tasks.b_2;

import com.google.common.collect.ImmutableList;

import logging.AppLogger;

/**
 * Billing-client connection callback that starts the product-detail queries for the manager.
 */
public final class BillingConnectionListener implements b_2 {
    public final BillingManager manager;

    public BillingConnectionListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    /**
     * Any code other than 0 skips both queries. The detail fields then stay null, and
     * launchBillingFlow reports onBillingError for every plan.
     */
    public final void a(com.android.billingclient.api.c_2 billingResult) {
        // Code 0 is the only branch; no retry or reconnect is attempted here for other codes.
        if (billingResult.a == 0) {
            AppLogger.log("BillingClient is ready");
            BillingManager billingManager = manager;
            // Product ids and types are plain string literals, so renaming a plan in the store
            // means changing the string here as well.
            com.android.billingclient.api.e.b_2.a_2 weeklyBuilder = new com.android.billingclient.api.e.b_2.a_2();
            weeklyBuilder.a = "pro_subscribe_weekly";
            weeklyBuilder.b = "subs";
            com.android.billingclient.api.e.b_2 weeklyProduct = weeklyBuilder.a();
            com.android.billingclient.api.e.b_2.a_2 monthlyBuilder = new com.android.billingclient.api.e.b_2.a_2();
            monthlyBuilder.a = "pro_subscribe_monthly";
            monthlyBuilder.b = "subs";
            com.android.billingclient.api.e.b_2 monthlyProduct = monthlyBuilder.a();
            com.android.billingclient.api.e.b_2.a_2 yearlyBuilder = new com.android.billingclient.api.e.b_2.a_2();
            yearlyBuilder.a = "pro_subscribe_yearly";
            yearlyBuilder.b = "subs";
            // The three subscription plans share one request because they share the "subs" type.
            // The "inapp" lifetime product needs a separate request below.
            ImmutableList subsProducts = ImmutableList.of(weeklyProduct, monthlyProduct, yearlyBuilder.a());
            com.android.billingclient.api.e.a_2 subsParamsBuilder = new com.android.billingclient.api.e.a_2();
            subsParamsBuilder.a(subsProducts);
            com.android.billingclient.api.e subsParams = new com.android.billingclient.api.e(subsParamsBuilder);
            AppLogger.log("queryProductDetails param subs");
            // The subscription request is sent before the lifetime request is even built, but
            // nothing here waits for its answer.
            billingManager.billingClient.F(subsParams, new ActivityCallbackAdapter(billingManager));
            com.android.billingclient.api.e.b_2.a_2 lifetimeBuilder = new com.android.billingclient.api.e.b_2.a_2();
            lifetimeBuilder.a = "lifetime";
            lifetimeBuilder.b = "inapp";
            ImmutableList inAppProducts = ImmutableList.of(lifetimeBuilder.a());
            com.android.billingclient.api.e.a_2 inAppParamsBuilder = new com.android.billingclient.api.e.a_2();
            inAppParamsBuilder.a(inAppProducts);
            com.android.billingclient.api.e inAppParams = new com.android.billingclient.api.e(inAppParamsBuilder);
            AppLogger.log("queryProductDetails param inapp");
            // The two queries are independent, and nothing here orders their callbacks. Either set
            // of details may arrive first, or not at all.
            billingManager.billingClient.F(inAppParams, new AdConfigFetcher(billingManager));
        }
    }
}
