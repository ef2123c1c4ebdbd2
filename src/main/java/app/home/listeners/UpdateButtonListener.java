/*
 * Builds an ACTION_VIEW intent for the market "details" URI of the running package and starts it
 * from the held SplashActivity, ignoring which dialog button reported the click.
 */
package app.home.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

/**
 * "Update" button of the update dialog: opens the app's store page.
 */
public final class UpdateButtonListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public UpdateButtonListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package id comes from getPackageName at click time, so the page always matches the
        // installed package.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
