/*
 * Callback for an app update check on the splash screen. Any status except 2 starts an
 * AdWaitCountdownTimer. Status 2 shows a dialog that cannot be cancelled and offers Update and No
 * Thanks buttons.
 */
package app.home.listeners;

import androidx.appcompat.app.AlertDialog;

import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

import app.patch.AppUpdateResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda with arity 1, matching the super(1) call, so Kotlin code can pass it
 * wherever a one-argument function is expected.
 */
public final class UpdateResultHandler extends Lambda implements Function1 {

    public final SplashActivity activity;

    @Override
    public final Object invoke(Object obj) {
        AppUpdateResult appUpdateResult = (AppUpdateResult) obj;
        // Throws if the result is null, before the status is read.
        Intrinsics.checkNotNullParameter(appUpdateResult, "result");
        int a = appUpdateResult.status;
        SplashActivity splashActivity = activity;
        // The check uses "not equal to 2", so every status other than 2, known or not, goes down
        // the countdown path.
        if (a != 2) {
            new AdWaitCountdownTimer(splashActivity).start();
        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity);
            builder.setTitle("Update Required");
            // With setCancelable(false), back or an outside tap cannot close the dialog; the user
            // must press one of the two buttons.
            builder.setCancelable(false);
            builder.setIcon(R.mipmap.ic_launcher_1);
            // The app name string is filled into the update description's format argument.
            String string = splashActivity.getString(R.string.app_update_desc, new Object[]{splashActivity.getString(R.string.app_name)});
            builder.setMessage(string);
            UpdateButtonListener updateListener = new UpdateButtonListener(splashActivity);
            builder.setPositiveButton("Update", updateListener);
            // The "No Thanks" button uses ExitDialogListener with type 1, which closes the app, so
            // declining is handled there and not here.
            ExitDialogListener actionListener = new ExitDialogListener(activity, 1);
            builder.setNegativeButton("No Thanks", actionListener);
            builder.create().show();
        }
        // Returns Unit because the Function1 contract needs a value even though the result is not
        // used.
        return Unit.INSTANCE;
    }

    public UpdateResultHandler(SplashActivity splashActivity) {
        super(1);
        activity = splashActivity;
    }
}
