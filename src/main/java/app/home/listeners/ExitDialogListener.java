/*
 * Dialog button listener whose kind picks the action. Kind 0 dismisses the dialog and finishes all
 * activities in a home activity's task affinity, kind 1 finishes a splash activity's affinity, and
 * any other value opens the system Wi-Fi settings screen.
 */
package app.home.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;
    public ExitDialogListener(Context context,int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The two numbered cases cast context, so kind must match the type passed in; the default
        // works with any Context.
        switch (this.kind) {
            case 0:
                final HomeActivity homeActivity = (HomeActivity) this.context;
                dialogInterface.dismiss();
                homeActivity.finishAffinity();
                break;
            case 1:
                final SplashActivity splashActivity = (SplashActivity) this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.finishAffinity();
                break;
            default:
                Context context = this.context;
                context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                break;
        }
    }
}
