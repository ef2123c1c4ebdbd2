/*
 * Click listener that opens the premium screen from the home activity and then dismisses its
 * dialog, so the dialog closes only after openPremium returns.
 */
package app.home.listeners;

import android.app.Dialog;
import android.view.View;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;

public final class HomeDialogListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;
    public HomeDialogListener(HomeActivity homeActivity, Dialog dialog) {
        this.activity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openPremium();
        this.dialog.dismiss();
    }
}
