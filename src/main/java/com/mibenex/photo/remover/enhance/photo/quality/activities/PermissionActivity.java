/*
 * On create, checks whether both the photo-reading permission for the running API level and the
 * camera permission are granted, storing the answer, and wires the three buttons to shared
 * listener classes. permissionLauncher is registered in a field initializer because
 * registerForActivityResult must be called before the activity starts; its result goes to
 * ActivityCallbackAdapter. Every route out of the screen ends in proceedToHome.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.mibenex.photo.remover.enhance.photo.quality.R;

import app.billing.ActivityCallbackAdapter;
import app.home.listeners.ActivityClickHandler;
import app.home.listeners.DialogClickHandler;
import app.home.listeners.NavigationClickHandler;

/**
 * Asks for photo and camera access (Allow), or goes home without it (Deny, Skip).
 */
public class PermissionActivity extends AppCompatActivity {
    /**
     * Computed once in onCreate and not refreshed while the screen stays open.
     */
    public boolean permissionsGranted;
    /** The result goes to ActivityCallbackAdapter.onActivityResult. */
    @SuppressWarnings("unchecked")
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), new ActivityCallbackAdapter(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        // API levels above 32 use READ_MEDIA_IMAGES in place of READ_EXTERNAL_STORAGE.
        String photos = Build.VERSION.SDK_INT > 32
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Both must be granted; either one missing leaves this false.
        permissionsGranted = ContextCompat.checkSelfPermission(this, photos) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        findViewById(R.id.btnAllow).setOnClickListener(new ActivityClickHandler(this, 1));
        findViewById(R.id.btnDeny).setOnClickListener(new DialogClickHandler(this, 1));
        findViewById(R.id.btnSkip).setOnClickListener(new NavigationClickHandler(this, 1));
    }

    /**
     * Adds nothing to proceedToHome, so repeated grant callbacks are stopped by its guard.
     */
    public final void onPermissionsGranted() {
        proceedToHome();
    }

    /** Opens home once, however many callbacks ask for it. */
    public final void proceedToHome() {
        // finish below makes isFinishing true, so a second caller returns here instead of opening
        // a second home.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
