package app.home.listeners;

import androidx.appcompat.app.AlertController;

import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

import app.patch.AppUpdateResult;

/**
 * Handles the update-check result on the splash screen. It either continues the normal countdown
 * or blocks on an update dialog.
 */
public final class UpdateResultHandler extends ta.f_2 implements sa.l_2 {

    public final SplashActivity activity;

    @Override
    public final Object c(Object obj) {
        AppUpdateResult appUpdateResult = (AppUpdateResult) obj;
        ta.e.f(appUpdateResult, "result");
        int a = appUpdateResult.status;
        SplashActivity splashActivity = activity;
        // Only status 2 shows the "Update Required" dialog. Every other status starts the 3-second
        // splash countdown.
        if (a != 2) {
            int i = SplashActivity.DEFAULT_VALUE;
            splashActivity.getClass();
            new SplashCountdownTimer2(splashActivity).start();
        } else {
            final androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(splashActivity);
            AlertController.b_2 params = builder.a;
            params.e = "Update Required";
            params.l = false;
            params.c = R.mipmap.ic_launcher_1;
            String string = splashActivity.getString(R.string.app_update_desc, new Object[]{splashActivity.getString(R.string.app_name)});
            params.g = string;
            UpdateButtonListener updateListener = new UpdateButtonListener(splashActivity);
            params.h = "Update";
            params.i = updateListener;
            // The "No Thanks" button uses DialogButtonListener with type 1, so declining is
            // handled there and not here.
            DialogButtonListener actionListener = new DialogButtonListener(activity, 1);
            params.j = "No Thanks";
            params.k = actionListener;
            builder.a().show();
        }
        return ka.h_2.a;
    }

    public UpdateResultHandler(SplashActivity splashActivity) {
        super(1);
        activity = splashActivity;
    }
}
