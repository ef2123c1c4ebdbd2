package app.home.listeners;

import androidx.appcompat.app.AlertController;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;

/**
 * Handles the notification permission result. The argument is cast to Boolean, so anything else
 * fails with an exception.
 */
public final class HomePermissionCallback implements androidx.activity.result.b_2 {

    public final HomeActivity activity;

    @Override
    public final void a(Object obj) {
        int homeValue = HomeActivity.DEFAULT_VALUE;
        HomeActivity homeActivity = this.activity;
        // On denial, an alert is shown and the permission layout stays visible. On grant, the
        // layout is set to GONE (8).
        if (!((Boolean) obj).booleanValue()) {
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(homeActivity);
            AlertController.b_2 params = builder.a;
            params.e = "Permission Alert";
            params.g = "you are not able to get our notification";
            DismissDialogClickListener dismissDialogClickListener = new DismissDialogClickListener();
            params.j = "ok";
            params.k = dismissDialogClickListener;
            builder.a().show();
            return;
        }
        homeActivity.binding.notificationPermissionLayout.setVisibility(8);
    }

    public HomePermissionCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
