/*
 * Dialog button listener that closes the dialog first and then asks the home activity's permission
 * launcher for POST_NOTIFICATIONS, so the system prompt is not shown over the dialog.
 */
package app.home.listeners;

import android.content.DialogInterface;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;

public final class NotificationPermissionListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public NotificationPermissionListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HomeActivity homeActivity = this.activity;
        dialogInterface.dismiss();
        homeActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }
}
