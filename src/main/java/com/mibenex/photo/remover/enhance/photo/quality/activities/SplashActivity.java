/*
 * Restores the stored privacy agreement and its button state, then starts consent gathering, an
 * update check, a purchase query and a countdown started with 3000. Their results come back
 * through listener classes that hold this activity. openNextScreen chooses the permission screen
 * or home from the current grants; it returns once isFinishing is true, so only the first call
 * opens a screen. onDestroy cancels the countdown and frees the billing listener slot if this
 * screen holds it.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.mibenex.photo.remover.enhance.photo.quality.R;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.ConsentManager;
import app.billing.BillingManager;
import app.home.listeners.ActivityResultHandler;
import app.home.listeners.AnimateTextRunnable;
import app.home.listeners.DelayedTaskRunnable;
import app.home.listeners.FilterActionListener;
import app.home.listeners.MultiClickHandler;
import app.home.listeners.SplashCountdownTimer;
import app.home.listeners.SwitchingCallback;
import app.home.listeners.UpdateResultHandler;
import app.patch.AppUpdateResult;
import databinding.SplashActivityBinding;

/**
 * Launcher: privacy agreement, consent, update check and purchase restore, then the next screen.
 */
public class SplashActivity extends AppCompatActivity implements BillingManager.BillingListener {
    /** One flag for the process, so the Google ads SDK is initialised once. */
    public static final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public final String logTag = "SplashActivity";
    /**
     * Read from "My_Photo_Enhancer_Pref" in onCreate; when true the check icon and agree button
     * start in their agreed state.
     */
    public boolean isPrivacyAgreed;
    public ConsentManager consentManager;
    private SplashActivityBinding binding;
    /**
     * Kept so onDestroy can cancel it.
     */
    private SplashCountdownTimer countdown;

    public final SplashActivityBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // With the default false, the icon and button keep the state the layout gives them.
        isPrivacyAgreed = getSharedPreferences("My_Photo_Enhancer_Pref", MODE_PRIVATE).getBoolean("IsPrivacyAgree", false);
        if (isPrivacyAgreed) {
            binding.privacyCheckIcon.setImageResource(R.drawable.ic_check);
            binding.btnAgreeContinueSplash.setAlpha(1f);
            binding.btnAgreeContinueSplash.setEnabled(true);
        }
        binding.privacyCheckIcon.setOnClickListener(new FilterActionListener(this, 2));
        binding.btnAgreeContinueSplash.setOnClickListener(new MultiClickHandler(1, this));
        // Posted to run on the root's message queue after onCreate returns; the screen width is
        // read now and passed in.
        binding.root.post(new AnimateTextRunnable(binding.tvTitle,
                getResources().getDisplayMetrics().widthPixels, binding.tvSubtitle, this));

        consentManager = new ConsentManager(this);
        consentManager.gatherConsent(new ActivityResultHandler(this));
        // The update result reaches UpdateResultHandler through SwitchingCallback case 0.
        AppUpdateResult.request(this, new SwitchingCallback(0, new UpdateResultHandler(this)));
        BillingManager.getInstance().queryPurchases(this);
        // Started last, after consent, update and purchase requests are all under way.
        countdown = new SplashCountdownTimer(this, 3000L);
        countdown.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it cannot call back into this destroyed activity.
        countdown.cancel();
        if (BillingManager.getInstance().listener == this) {
            BillingManager.getInstance().listener = null;
        }
        super.onDestroy();
    }

    /** Permission screen while photo or camera access is missing, else home. */
    public final void openNextScreen() {
        // finish below makes this true, so later callers do nothing.
        if (isFinishing()) {
            return;
        }
        // Same test as PermissionActivity: photo access for the API level and the camera must both
        // be granted.
        String photos = Build.VERSION.SDK_INT > 32
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        boolean granted = ContextCompat.checkSelfPermission(this, photos) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        // Example: photos granted but camera denied gives PermissionActivity; both granted gives
        // HomeActivity.
        startActivity(new Intent(this, granted ? HomeActivity.class : PermissionActivity.class));
        finish();
    }

    /**
     * Does nothing; billing readiness changes nothing on this screen.
     */
    @Override
    public void onBillingReady() {
    }

    @Override
    public void onBillingError() {
        // The error is handled on the UI thread by DelayedTaskRunnable case 0 with this activity.
        runOnUiThread(new DelayedTaskRunnable(0, this));
    }
}
