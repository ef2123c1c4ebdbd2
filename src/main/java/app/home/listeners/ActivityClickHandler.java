/*
 * Handles one click for either the home screen or the permission screen, picked by the type given
 * at construction. Type 0 casts the activity to HomeActivity and calls openPremium. Any other type
 * acts as the permission screen's allow button. It writes a debug log line and creates the shared
 * FirebaseAnalytics instance in n8.a_2.a if needed, then passes the event name to it. It then
 * either calls proceedToHome or checks media and camera permissions and may start the activity's
 * permission launcher.
 */
package app.home.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PermissionActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ActivityClickHandler implements View.OnClickListener {

    /**
     * Held as the base type; onClick casts it by type, so a host that does not match the type
     * throws ClassCastException on the first click.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;
    /**
     * 0 selects the home premium action; every other value selects the permission allow action.
     */
    public final int type;

    public ActivityClickHandler(androidx.appcompat.app.AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) activity;
                homeActivity.openPremium();
                break;
            default:
                PermissionActivity permissionActivity = (PermissionActivity) activity;

                String string = "Permission_Screen_Allow_Btn_Click";
                StringBuilder sb = new StringBuilder("logAnalytic: ");
                sb.append(string);
                Log.d("events_firebase", sb.toString());
                // Double-checked lazy creation: the outer test skips the lock once the field is
                // set, and the inner test under the n8.a_2.b lock keeps two threads from both
                // assigning it.
                if (n8.a_2.a == null) {
                    synchronized (n8.a_2.b) {
                        if (n8.a_2.a == null) {
                            h8.e firebaseApp = h8.e.b();
                            firebaseApp.a();
                            n8.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics2 = n8.a_2.a;
                // Throws at once if the field is still null after the creation block, instead of
                // failing later on the call below.
                kotlin.jvm.internal.Intrinsics.checkNotNull(firebaseAnalytics2);
                firebaseAnalytics2.a.b(null, string, null, false);
                // Once the flag is set, a later tap goes straight to proceedToHome; until then a
                // tap only checks permissions and may request them.
                if (permissionActivity.permissionsGranted) {
                    permissionActivity.proceedToHome();
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    ActivityResultLauncher<String[]> permissionLauncher = permissionActivity.permissionLauncher;
                    // From SDK 33 this branch replaces the storage check below, so only one
                    // request goes out.
                    if (sdkInt > 32) {
                        boolean b = ContextCompat.checkSelfPermission(permissionActivity, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED;
                        boolean z = ContextCompat.checkSelfPermission(permissionActivity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
                        // A request goes out only when neither permission is held; holding just
                        // one, for example camera granted and images denied, sets the flag without
                        // asking.
                        if (!b && !z) {
                            permissionLauncher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"});
                        } else {
                            permissionActivity.permissionsGranted = Boolean.TRUE;
                        }
                        break;
                    }
                    // Below SDK 33 the same rule holds for READ_EXTERNAL_STORAGE and CAMERA: the
                    // launch and the early break happen only when both checks fail, and otherwise
                    // control falls through to the flag assignment.
                    if (!(ContextCompat.checkSelfPermission(permissionActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {
                        if (!(ContextCompat.checkSelfPermission(permissionActivity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED)) {
                            permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"});
                            break;
                        }
                    }
                    permissionActivity.permissionsGranted = Boolean.TRUE;
                }
                break;
        }
    }
}
