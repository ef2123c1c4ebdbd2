/*
 * Drives BillingManager against the billing client's static product and purchase lists,
 * Robolectric's main looper, and its captured logs and toasts. One test connects and checks which
 * products fill the detail fields. Another builds the splash screen to restore purchases. The last
 * forces the client's error branches and reads the logged reason, operation and code. The
 * after-hook empties both lists and drops the singleton, so every test gets a new manager.
 */
package app.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PremiumActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        a_2.PRODUCTS.clear();
        a_2.PURCHASES.clear();
        BillingManager.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static d_2 product(String id, String type) throws Exception {
        // Both offer sections carry a token, so the same JSON serves subs and inapp products.
        return new d_2("{\"productId\":\"" + id + "\",\"type\":\"" + type + "\",\"subscriptionOfferDetails\":"
                + "[{\"offerIdToken\":\"o\"}],\"oneTimePurchaseOfferDetails\":{\"offerIdToken\":\"o\"}}");
    }

    private static void assertLogged(String entry) {
        // A prefix match, so text logged after the code does not affect the check.
        assertTrue(entry, ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(l -> l.msg.startsWith(entry)));
    }

    @Test
    public void connectFillsTheGivenDetails() throws Exception {
        d_2 weekly = product("pro_subscribe_weekly", "subs");
        d_2 monthly = product("pro_subscribe_monthly", "subs");
        d_2 yearly = product("pro_subscribe_yearly", "subs");
        d_2 lifetime = product("lifetime", "inapp");
        // The fifth product id matches no detail field and must be ignored.
        Collections.addAll(a_2.PRODUCTS, weekly, monthly, yearly, lifetime, product("other", "subs"));
        BillingManager manager = BillingManager.getInstance();
        manager.startConnection(app);
        idle();
        assertSame(weekly, manager.weeklyDetails);
        assertSame(monthly, manager.monthlyDetails);
        assertSame(yearly, manager.yearlyDetails);
        assertSame(lifetime, manager.lifetimeDetails);
        // Loading details alone leaves the manager not ready; the next test shows a restored
        // purchase setting it.
        assertFalse(manager.ready);
    }

    @Test
    public void restoreAtSplashMakesReady() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        // With no purchases on record, the splash leaves the app unpaid.
        assertFalse(BillingManager.getInstance().ready);
        // an acknowledged subscription counts at once; an unacknowledged lifetime is acknowledged first
        a_2.PURCHASES.put("subs", Collections.singletonList(new Purchase("{\"purchaseToken\":\"s\"}")));
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        assertTrue(BillingManager.getInstance().ready);
        // reset clears the lists and the singleton mid-test, before the lifetime case.
        reset();
        BillingManager manager = BillingManager.getInstance();
        manager.startConnection(app);
        a_2.PURCHASES.put("inapp", Collections.singletonList(
                new Purchase("{\"purchaseToken\":\"l\",\"acknowledged\":false}")));
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Polls in 10 ms steps, draining the looper each time, for up to 500 rounds or about 5 s,
        // until ready is set.
        for (int i = 0; i < 500 && !manager.ready; i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(manager.ready);
    }

    @Test
    public void errorBranchesLeaveTheAppUnpaid() throws Exception {
        a_2.PRODUCTS.add(product("pro_subscribe_weekly", "subs"));
        BillingManager manager = BillingManager.getInstance();
        manager.startConnection(app);
        idle();
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        manager.billingClient.x = false;
        manager.launchBillingFlow(1, activity);
        assertLogged("reason=9 op=2 code=-2");
        manager.acknowledgePurchase(new Purchase("{\"purchaseToken\":\"\"}"));
        assertLogged("reason=26 op=3 code=5");
        // A new client with a CrashReportUploader callback replaces the altered one for the second
        // pair of calls.
        manager.billingClient = new a_2(app, new CrashReportUploader(manager));
        manager.launchBillingFlow(1, activity);
        assertLogged("reason=2 op=2 code=-1");
        manager.acknowledgePurchase(new Purchase("{\"purchaseToken\":\"t\"}"));
        assertLogged("reason=2 op=3 code=-1");
        idle();
        // No failure may mark the app paid, close the screen or show a toast.
        assertFalse(manager.ready);
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }
}
