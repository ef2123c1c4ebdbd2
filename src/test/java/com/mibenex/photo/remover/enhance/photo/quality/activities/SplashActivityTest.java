/*
 * Robolectric tests of SplashActivity start-up: the titles slide in, app-wide singletons are wired
 * to the application and the activity, a privacy checkbox gates the continue button, consent
 * decides whether ads initialise, a required update shows a store dialog, and the countdown moves
 * on only once billing is ready. Much of this state is static, so freshProcess resets it before
 * each test and reset restores the d6.h1_2 answers, update status, billing, the fill flag and
 * remote config after it.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mibenex.photo.remover.enhance.photo.quality.MainApp;
import com.mibenex.photo.remover.enhance.photo.quality.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.billing.BillingManager;
import app.patch.AppUpdateResult;
import config.RemoteConfigLoader;
import databinding.SplashActivityBinding;
import remoteconfig.RemoteConfig;
import utils.PrefsHolder;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void freshProcess() {
        PrefsHolder.preferences = null;
        // Without this reset the consent test could see ads already initialised by an earlier
        // test.
        SplashActivity.adsInitialized.set(false);
        AdConfig.getInstance().interstitialAd = null;
    }

    @After
    public void reset() {
        d6.h1_2.answerStatus = 1;
        d6.h1_2.answerPrivacyOptions = "NOT_REQUIRED";
        AppUpdateResult.checkStatus = 1;
        BillingManager.getInstance().ready = false;
        o4.e.fill = false;
        RemoteConfig.serverValues.clear();
        // Clearing the server values and loading again returns every config flag to its default
        // before the looper is drained.
        new RemoteConfigLoader().load();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void advance(int seconds) {
        // Moves the main looper clock forward, running delayed work such as the animations and the
        // countdown as it falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void start_wiresAppAndSlidesTextsIn() {
        // Only create runs here, so the translations can be pushed to 1 before start; both reading
        // 0 after two simulated seconds shows the slide-in runs from start or resume and ends
        // within that time.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity activity = controller.get();
        SplashActivityBinding binding = activity.getBinding();
        binding.tvTitle.setTranslationX(1f);
        binding.tvSubtitle.setTranslationX(1f);
        controller.start().resume().visible();
        advance(2);
        assertEquals(0f, binding.tvTitle.getTranslationX(), 0f);
        assertEquals(0f, binding.tvSubtitle.getTranslationX(), 0f);
        assertEquals(activity.getString(R.string.app_name), binding.tvTitle.getText().toString());
        assertFalse(binding.btnAgreeContinueSplash.isEnabled());
        // Start-up must store the application as MainApp.appContext and hand that same object to
        // the open-app manager and the billing client, with the activity registered as the billing
        // listener.
        assertSame(RuntimeEnvironment.getApplication(), MainApp.appContext);
        assertSame(MainApp.appContext, AdManager.getInstance().openAppManager.app);
        assertSame(MainApp.appContext, BillingManager.getInstance().billingClient.t);
        assertTrue(BillingManager.getInstance().billingClient.E());
        assertSame(activity, BillingManager.getInstance().listener);
    }

    @Test
    public void privacyToggle_flipsCheckAndButton() {
        SplashActivityBinding binding = start().getBinding();
        // The first tap shows ic_check and enables the button at full alpha; the second restores
        // removebg_icon_check and disables it at half alpha.
        binding.privacyCheckIcon.performClick();
        assertEquals(R.drawable.ic_check, shadowOf(binding.privacyCheckIcon.getDrawable()).getCreatedFromResId());
        assertTrue(binding.btnAgreeContinueSplash.isEnabled());
        assertEquals(1f, binding.btnAgreeContinueSplash.getAlpha(), 0f);
        binding.privacyCheckIcon.performClick();
        assertEquals(R.drawable.removebg_icon_check,
                shadowOf(binding.privacyCheckIcon.getDrawable()).getCreatedFromResId());
        assertFalse(binding.btnAgreeContinueSplash.isEnabled());
        assertEquals(0.5f, binding.btnAgreeContinueSplash.getAlpha(), 0f);
    }

    @Test
    public void startButton_needsAgreementThenOpensPermissionScreen() {
        SplashActivity activity = start();
        // performClick calls the listener even on a disabled view, so this reaches the not-agreed
        // branch and nothing is started.
        activity.getBinding().btnAgreeContinueSplash.performClick();
        assertEquals("Agree Privacy Policy First", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));

        activity.getBinding().privacyCheckIcon.performClick();
        activity.getBinding().btnAgreeContinueSplash.performClick();
        assertEquals(PermissionActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
        // A second splash starts with the button already enabled, so the agreement outlives the
        // activity.
        assertTrue(start().getBinding().btnAgreeContinueSplash.isEnabled());
    }

    @Test
    public void startButton_showsTheSplashInterstitialLoadedAfterConsentThenTheNextScreen() {
        // Both server values are set and loaded, and the fill flag raised, before the splash
        // starts, so the splash interstitial is ready when the button is pressed.
        RemoteConfig.serverValues.put("aipe_admob_1_enabled", "true");
        RemoteConfig.serverValues.put("aipe_admob_inter_splash", "true");
        new RemoteConfigLoader().load();
        advance(0);
        o4.e.fill = true;
        SplashActivity activity = start();
        activity.getBinding().privacyCheckIcon.performClick();
        activity.getBinding().btnAgreeContinueSplash.performClick();
        // The interstitial shows first; the next screen is started only two simulated seconds
        // later.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next(activity));
        advance(2);
        assertEquals(PermissionActivity.class.getName(), next(activity));
    }

    @Test
    public void consent_initialisesAdsOnlyWhenAllowed() {
        // With answerStatus 2 and privacy options REQUIRED the ads stay uninitialised; the same
        // start with answerStatus 1 initialises them.
        d6.h1_2.answerStatus = 2;
        d6.h1_2.answerPrivacyOptions = "REQUIRED";
        start();
        assertFalse(SplashActivity.adsInitialized.get());
        d6.h1_2.answerStatus = 1;
        start();
        assertTrue(SplashActivity.adsInitialized.get());
    }

    @Test
    public void updateCheck_requiredShowsDialog() {
        // checkStatus 2 makes start-up show the update dialog: its positive button opens the store
        // page for this package and keeps the activity, its negative button finishes it.
        AppUpdateResult.checkStatus = 2;
        SplashActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        advance(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noUpdate_countdownFinish_nextScreenOnlyWithBillingReady() {
        SplashActivity activity = start();
        // Three seconds without an update dialog end the countdown, but with billing not ready no
        // screen starts, the centre progress bar stays visible and a banner view sits in
        // adContainer.
        advance(3);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(next(activity));
        assertEquals(View.VISIBLE, activity.getBinding().pbCenter.getVisibility());
        assertNotNull(activity.getBinding().adContainer.findViewById(R.id.adView));

        // With both permissions granted and billing ready, the same countdown leads straight to
        // HomeActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        BillingManager.getInstance().ready = true;
        activity = start();
        advance(3);
        assertEquals(HomeActivity.class.getName(), next(activity));
    }
}
