/*
 * Checks that ad events from the home and photo-effects screens reach the FirebaseAnalytics
 * tracker, compared as the string events() builds from its event list. The first test calls each
 * screen's listener methods directly. The second turns on the Google interstitial flags, presses
 * back on the home screen and expects the exit interstitial's shown, clicked and dismissed events.
 */
package tracking;

import static org.junit.Assert.assertEquals;

import app.ads.AdTestBase;

import callbacks.AdEventListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;

import config.AdFlags;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdEventLoggingTest extends AdTestBase {
    @Test
    public void screenAdEventsReachTheTracker() {
        for (AdEventListener screen : new AdEventListener[]{home(), Robolectric.buildActivity(PhotoEffectsActivity.class).get()}) {
            // Cleared for each screen because the list is shared; otherwise the second screen's
            // check would also see the first screen's three events.
            FirebaseAnalytics.events.clear();
            screen.onAdShown("aipe_inter_home", "g");
            screen.onAdClicked("aipe_native_home");
            screen.onAdDismissed("aipe_inter_home", "f");
            assertEquals("ad_shown aipe_inter_home g;ad_clicked aipe_native_home null;"
                    + "ad_dismissed aipe_inter_home f;", events());
        }
    }

    @Test
    public void aClickOnTheShownGoogleInterstitialReachesTheTracker() {
        // This is a chained assignment, so every flag in it ends up true.
        AdFlags.admobEnabled = AdFlags.AdmobInterstitial.exit = o4.e.fill = y4.a_2.clicked = true;
        HomeActivity home = home();
        idle();
        FirebaseAnalytics.events.clear();
        home.onBackPressed();
        idleFor(1600);
        assertEquals("ad_shown aipe_inter_exit g;ad_clicked aipe_inter_exit null;ad_dismissed aipe_inter_exit g;", events());
    }
}
