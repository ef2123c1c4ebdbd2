/*
 * Runs every ad test under Robolectric, clearing singletons before each test and restoring static
 * settings after it. Before a test, the ad holder, the cached interstitial, the current dialog and
 * the showing flags are emptied and the main looper is drained. After it, the flipped switches
 * return to their defaults, remote config is reloaded from emptied server values, and the open-app
 * manager is unhooked from the process lifecycle. Helpers advance the looper, build a set-up home
 * screen and flatten logged analytics into one comparable string.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.billing.BillingManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.mibenex.photo.remover.enhance.photo.quality.ads.OpenAppManager;

import config.RemoteConfigLoader;
import dialogs.ShowState;
import remoteconfig.RemoteConfig;
import utils.DialogManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Shared setup of the ad tests: remote-config defaults first, stand-in hooks reset after. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {
    @Before
    public void start() {
        AdHolder.instance = null;
        AdConfig.getInstance().interstitialAd = null;
        DialogManager.getInstance().dialog = null;
        OpenAppManager.isShowingAd = ShowState.shared.blocked = false;
        // Runs main-looper tasks already queued, so nothing posted earlier fires inside the test
        // body.
        idle();
    }

    @After
    public void reset() {
        o4.e.fill = AudienceNetworkAds.fill = y4.a_2.clicked = false;
        BillingManager.getInstance().ready = false;
        d6.h1_2.answerStatus = 1;
        RemoteConfig.serverValues.clear();
        // Server values are emptied first so the reload sees none; the 20 ms idle then lets tasks
        // it posted run before cleanup continues.
        new RemoteConfigLoader().load();
        idleFor(20);
        AdHolder.instance = null;
        // The process lifecycle outlives each test's MainApp: drop this test's manager from it.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(AdManager.getInstance().openAppManager);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The analytics events logged so far: name, ad_key and ad_type of each. */
    public static String events() {
        StringBuilder out = new StringBuilder();
        for (FirebaseAnalytics.Event e : FirebaseAnalytics.events) {
            // An event without params gets an empty Bundle, so its key and type print as null.
            Bundle p = e.params == null ? new Bundle() : e.params;
            // Each event adds "name key type;", for example "ad_shown aipe_inter_exit f;".
            out.append(e.name).append(' ').append(p.getString("ad_key")).append(' ').append(p.getString("ad_type")).append(';');
        }
        return out.toString();
    }
}
