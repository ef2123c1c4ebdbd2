/*
 * Tests of the OpenAppManager held by AdManager: a loaded ad counts as fresh for under four hours
 * and loadAd keeps a fresh one, a manager built with open ads enabled loads at once, an app start
 * shows the ad over a background dialog and then loads the next, and a failed show is reported
 * once per start. failingAd plants an ad whose first shows fail through the callback it was given
 * and returns the failures still to come.
 */
package com.mibenex.photo.remover.enhance.photo.quality.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.c_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.AdTestBase;

import com.mibenex.photo.remover.enhance.photo.quality.MainApp;
import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;

import config.AdFlags;
import utils.DialogManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class OpenAppTest extends AdTestBase {
    /**
     * 4 × 3600 × 1000 = 14,400,000 ms.
     */
    private static final long FOUR_HOURS = 4 * 3600 * 1000L;

    private static OpenAppManager manager() {
        return AdManager.getInstance().openAppManager;
    }

    @Test
    public void loadKeepsAFreshAdForFourHours() {
        OpenAppManager openApp = manager();
        openApp.loadAd();
        // While the fill flag on o4.e is false, loadAd leaves appOpenAd null.
        assertNull(openApp.appOpenAd);
        o4.e.fill = true;
        openApp.loadAd();
        q4.a_2 ad = openApp.appOpenAd;
        assertTrue(openApp.isAdAvailable());
        // Aged to one second under four hours, the ad is still fresh and loadAd keeps the same
        // object; one more second makes it at least four hours old, isAdAvailable turns false and
        // the next loadAd replaces it.
        openApp.loadTime -= FOUR_HOURS - 1000;
        openApp.loadAd();
        assertSame(ad, openApp.appOpenAd);
        openApp.loadTime -= 1000;
        assertFalse(openApp.isAdAvailable());
        openApp.loadAd();
        assertNotSame(ad, openApp.appOpenAd);
    }

    @Test
    public void managerMadeWithOpenAdsOnLoadsAnAd() {
        AdFlags.admobEnabled = AdFlags.admobOpenAppEnabled = o4.e.fill = true;
        OpenAppManager openApp = new OpenAppManager((MainApp) RuntimeEnvironment.getApplication());
        // Removing this extra manager from the process lifecycle keeps it from acting on later
        // starts.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(openApp);
        assertNotNull(openApp.appOpenAd);
    }

    @Test
    public void appStartShowsAdOverBackgroundDialogThenReloads() {
        // Setting up this content provider lets ProcessLifecycleOwner dispatch the start that
        // shows the ad when HomeActivity opens.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AdFlags.admobEnabled = AdFlags.admobOpenAppEnabled = o4.e.fill = true;
        OpenAppManager openApp = manager();
        openApp.loadAd();
        q4.a_2 ad = openApp.appOpenAd;
        ActivityController<HomeActivity> started = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        Dialog background = ShadowDialog.getLatestDialog();
        ViewGroup content = background.findViewById(android.R.id.content);
        // After the show the background dialog wraps an ImageView and is no longer showing, and
        // appOpenAd already holds a newly loaded ad.
        assertTrue(content.getChildAt(0) instanceof ImageView && !background.isShowing());
        assertNotNull(openApp.appOpenAd);
        assertNotSame(ad, openApp.appOpenAd);
        OpenAppManager_LifecycleAdapter adapter = new OpenAppManager_LifecycleAdapter(openApp);
        MethodCallsLogger pass = new MethodCallsLogger();
        for (boolean expected : new boolean[]{true, false}) {
            AdConfig.reportShowFailure = false;
            // Calling the generated adapter directly: the first ON_START sets reportShowFailure
            // and the repeat leaves it false.
            adapter.callMethods(started.get(), Lifecycle.Event.ON_START, false, pass);
            assertEquals(expected, AdConfig.reportShowFailure);
        }
        started.pause().stop();
        idleFor(1000);
    }

    /** Puts in a fresh ad whose first shows fail; the count left goes down with each show. */
    private static int[] failingAd(OpenAppManager openApp, int failures) {
        // A one-element array lets the anonymous ad decrement the count and the test read what is
        // left.
        int[] left = {failures};
        openApp.appOpenAd = new q4.a_2() {
            c_2 callback;

            @Override
            public void c(c_2 callback) {
                this.callback = callback;
                super.c(callback);
            }

            @Override
            public void d(Activity activity) {
                // Post-decrement: with failures 2 the first show sees 2, fails and leaves 1.
                if (left[0]-- > 0) {
                    callback.j(new o4.a_2(1, "x"));
                } else {
                    super.d(activity);
                }
            }
        };
        // Stamping loadTime with the current time makes the planted ad count as fresh.
        openApp.loadTime = System.currentTimeMillis();
        return left;
    }

    @Test
    public void showFailureIsReportedOncePerStart() {
        home();
        AdFlags.admobOpenAppEnabled = true;
        OpenAppManager openApp = manager();
        // Clearing the recorded events makes events() show only this test's reports.
        com.google.firebase.analytics.FirebaseAnalytics.events.clear();
        int[] left = failingAd(openApp, 2);
        openApp.onStart();
        idle();
        assertEquals("OpenAd__x null null;", events());
        // The failed ad is shown once, then dropped with its background dialog.
        assertEquals(1, left[0]);
        assertNull(openApp.appOpenAd);
        assertNull(DialogManager.getInstance().dialog);
        // A new ad that fails once adds exactly one more report on the next start.
        failingAd(openApp, 1);
        openApp.onStart();
        idle();
        assertEquals("OpenAd__x null null;OpenAd__x null null;", events());
    }
}
