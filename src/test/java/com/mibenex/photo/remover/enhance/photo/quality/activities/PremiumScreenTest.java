/*
 * Robolectric tests that drive PremiumActivity through its view binding: picking a plan card
 * restyles all three prices, Continue without a purchase shows a failure toast, the lifetime
 * button reaches the billing client, back finishes the screen, and a delivered purchase marks
 * billing ready and restarts at SplashActivity. The a_2 collections and the BillingManager
 * singleton are static, so tests fill them as needed and reset empties them afterwards.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.f_2;
import com.mibenex.photo.remover.enhance.photo.quality.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.billing.BillingManager;
import databinding.PremiumActivityBinding;

@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        a_2.PRODUCTS.clear();
        a_2.PURCHASES.clear();
        // Clearing the singleton field keeps one test's manager, its ready flag and its listener
        // out of the next test.
        BillingManager.instance = null;
    }

    private static PremiumActivity open() {
        return Robolectric.buildActivity(PremiumActivity.class).setup().get();
    }

    private static void idle() {
        // Runs everything already posted to the main looper, so toasts and callbacks queued by a
        // click have happened before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosePlanSelectsAndRestylesCards() {
        PremiumActivity activity = open();
        PremiumActivityBinding b = activity.getBinding();
        View[] cards = {b.firstPlanCard, b.secondPlanCard, b.thirdPlanCard};
        TextView[] prices = {b.firstPlanPrice, b.secondPlanPrice, b.thirdPlanPrice};
        int select = app.getColor(R.color.prem_select);
        int unselect = app.getColor(R.color.prem_unselect);
        // Clicking card plan-1 must set selectedPlan to plan and give only that card's price the
        // select colour; for plan 2, prices[1] turns select while prices[0] and prices[2] are
        // unselect, which also proves the earlier choice was restyled back.
        for (int plan = 1; plan <= 3; plan++) {
            cards[plan - 1].performClick();
            assertEquals(plan, activity.selectedPlan);
            for (int i = 0; i < 3; i++) {
                assertEquals(i == plan - 1 ? select : unselect, prices[i].getCurrentTextColor());
            }
        }
    }

    @Test
    public void continueUnpaidShowsErrorToast() {
        PremiumActivity activity = open();
        activity.getBinding().btnContinue.performClick();
        idle();
        assertEquals("Subscription failed to purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(BillingManager.getInstance().ready);
    }

    @Test
    public void lifetimeAsksTheStoreWithDetails() throws Exception {
        PremiumActivity activity = open();
        // The lifetime product is registered before the connection starts and before the click, so
        // it is present when the button looks it up.
        a_2.PRODUCTS.add(new d_2("{\"productId\":\"lifetime\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"offerIdToken\":\"o\"}}"));
        BillingManager.getInstance().startConnection(app);
        idle();
        activity.getBinding().btnLifetime.performClick();
        idle();
        // No toast appears here; instead the billing client logs a warning with response code 3,
        // showing the flow got as far as the client, and billing stays not ready.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(
                l -> l.type == Log.WARN && l.msg.equals("Unable to buy item, Error response code: 3")));
        assertFalse(BillingManager.getInstance().ready);
    }

    @Test
    public void backClosesTheScreen() {
        PremiumActivity activity = open();
        activity.getBinding().ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purchaseMakesReadyAndRestartsAtSplash() throws Exception {
        // The same unacknowledged purchase is listed under "subs" and then passed to
        // onPurchasesUpdated on billingClient.s.
        Purchase purchase = new Purchase("{\"purchaseToken\":\"t\",\"acknowledged\":false}");
        a_2.PURCHASES.put("subs", Collections.singletonList(purchase));
        PremiumActivity activity = open();
        BillingManager manager = BillingManager.getInstance();
        manager.billingClient.s.onPurchasesUpdated(f_2.a, Collections.singletonList(purchase));
        // Polls at most 500 times with 10 ms sleeps, about five seconds: the sleep gives work
        // outside the main looper time to finish, idle runs what it posts back, and the loop stops
        // as soon as ready turns true.
        for (int i = 0; i < 500 && !manager.ready; i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(manager.ready);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
