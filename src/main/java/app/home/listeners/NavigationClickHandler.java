/*
 * Routes a click by type. Type 0 resets HomeActivity's processType to -1 and calls launchCamera.
 * Any other type calls proceedToHome on a PermissionActivity.
 */
package app.home.listeners;

import android.view.View;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PermissionActivity;

public final class NavigationClickHandler implements View.OnClickListener {
    public final androidx.appcompat.app.AppCompatActivity host;
    public final int type;

    public NavigationClickHandler(androidx.appcompat.app.AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                HomeActivity activity = (HomeActivity) host;
                // Reset before launchCamera so the camera flow starts without a leftover process
                // type.
                activity.processType = -1;
                activity.launchCamera();
                break;
            default:
                PermissionActivity permissionActivity = (PermissionActivity) host;
                permissionActivity.proceedToHome();
        }
    }
}
