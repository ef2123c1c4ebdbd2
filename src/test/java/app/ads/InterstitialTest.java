/*
 * Presses back on home three times: with no interstitial ready, with an Audience Network one, then
 * with a Google one. Each press is compared as one summary string. The string tells whether the
 * loading dialog stood alone until 1.499 s, which ad events fired in the next 50 ms, whether the
 * loading dialog was left open, and whether the exit dialog followed.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;

import config.AdFlags;
import utils.DialogManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

public class InterstitialTest extends AdTestBase {
    /** Presses back on home: the loading dialog at 1.499 s, the ad events, then the dialogs shown. */
    private static String back(HomeActivity home) {
        FirebaseAnalytics.events.clear();
        home.onBackPressed();
        Dialog loading = DialogManager.getInstance().dialog;
        idleFor(1499);
        String seen = loading != null && loading.isShowing() && FirebaseAnalytics.events.isEmpty() ? "waited " : "";
        idleFor(50);
        Dialog last = ShadowDialog.getLatestDialog();
        return seen + events() + (loading != null && loading.isShowing() ? "stuck " : "") + (last.isShowing() && last.findViewById(R.id.exitBtn) != null ? "exit" : "");
    }

    @Test
    public void backShowsLoadedAdAfterLoadingDialogThenExitDialog() {
        // Pausing the choreographer keeps frame callbacks from running while the looper is
        // advanced.
        ShadowChoreographer.setPaused(true);
        HomeActivity home = home();
        // With nothing loaded there is no wait and no events: back goes straight to the exit
        // dialog.
        assertEquals("exit", back(home));
        AdFlags.facebookEnabled = AdFlags.FacebookInterstitial.exit = AudienceNetworkAds.fill = true;
        AdManager.getInstance().preloadAds(home);
        idleFor(20);
        assertEquals("waited ad_shown aipe_inter_exit f;ad_dismissed aipe_inter_exit f;exit", back(home));
        // Audience Network stays enabled and filled, so the expected g shows Google is taken when
        // both are ready.
        AdFlags.admobEnabled = AdFlags.AdmobInterstitial.exit = o4.e.fill = true;
        AdManager.getInstance().preloadAds(home);
        idleFor(20);
        assertEquals("waited ad_shown aipe_inter_exit g;ad_dismissed aipe_inter_exit g;exit", back(home));
    }
}
