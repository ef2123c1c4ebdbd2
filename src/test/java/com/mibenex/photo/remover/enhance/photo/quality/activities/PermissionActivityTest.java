/*
 * Tests the permission screen's Allow, Deny and Skip buttons. The system dialog is answered by
 * calling onRequestPermissionsResult directly. The next screen is read from the shadow's started
 * intents, logged events from FirebaseAnalytics.events and messages from ShadowToast.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mibenex.photo.remover.enhance.photo.quality.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * Order matters: the request must list photo access then camera, and results are passed back
     * in that order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};

    private static PermissionActivity open() {
        return Robolectric.buildActivity(PermissionActivity.class).setup().get();
    }

    /**
     * Skips started intents that have no component and returns the class name of the first one
     * that has one, or null when none is left.
     */
    private static String next(PermissionActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Clicks Allow, then answers the one permission request as the user would. */
    private static PermissionActivity allow(boolean grant, boolean grantCamera) {
        PermissionActivity activity = open();
        activity.findViewById(R.id.btnAllow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        int answer = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        int camera = grantCamera ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Only a full grant is also applied to the app, so the activity's own permission checks
        // agree with the answer passed below; partial answers leave the app without them.
        if (grant && grantCamera) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        activity.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[]{answer, camera});
        return activity;
    }

    @Test
    public void allow_grantedGoesHome() {
        PermissionActivity activity = allow(true, true);
        assertTrue(FirebaseAnalytics.events.stream().anyMatch(e -> e.name.equals("Permission_Screen_Allow_Btn_Click")));
        assertTrue(activity.permissionsGranted);
        assertEquals(HomeActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());

        // Both permissions are now held by the app, so Allow on a new screen must also lead home.
        activity = open();
        activity.findViewById(R.id.btnAllow).performClick();
        assertEquals(HomeActivity.class.getName(), next(activity));
    }

    @Test
    public void allow_deniedOrPartlyGrantedStaysWithMessage() {
        // A full denial and a photos-only grant must both keep the user here with the
        // permissions-required toast and the flag still false.
        for (boolean grantPhotos : new boolean[]{false, true}) {
            PermissionActivity activity = allow(grantPhotos, false);
            assertEquals(activity.getString(R.string.permissions_required), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.permissionsGranted);
            assertNull(next(activity));
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void deny_toastThenHome() {
        PermissionActivity activity = open();
        // Deny logs its event and shows permission_denied, but still goes home and finishes.
        activity.findViewById(R.id.btnDeny).performClick();
        assertTrue(FirebaseAnalytics.events.stream().anyMatch(e -> e.name.equals("Permission_Screen_Deny_Btn_Click")));
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skip_goesHome() {
        PermissionActivity activity = open();
        // Skip leaves without a request and goes home.
        activity.findViewById(R.id.btnSkip).performClick();
        assertEquals(HomeActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }
}
