package app.home.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

/**
 * "Update" button of the update dialog: opens the app's store page (the web page without a store app).
 */
public final class UpdateButtonListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public UpdateButtonListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
