/*
 * Receives the Boolean result of a permission request for HomeActivity. On true it hides the
 * notification view. On false it shows an alert that can be closed with "ok".
 */
package app.home.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;

public final class HomePermissionCallback implements androidx.activity.result.ActivityResultCallback {

    public final HomeActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        HomeActivity homeActivity = this.activity;
        // The result object is cast to Boolean and unboxed before the test.
        if (!((Boolean) obj).booleanValue()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(homeActivity);
            AlertDialog.Builder params = builder;
            params.setTitle("Permission Alert");
            params.setMessage("you are not able to get our notification");
            DismissDialogClickListener dismissDialogClickListener = new DismissDialogClickListener();
            params.setNegativeButton("ok", dismissDialogClickListener);
            builder.create().show();
            return;
        }
        // This view is hidden only on a granted result. A denial leaves it visible.
        homeActivity.binding.notification.setVisibility(View.GONE);
    }

    public HomePermissionCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
