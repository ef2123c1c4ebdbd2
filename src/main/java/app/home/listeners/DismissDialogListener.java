package app.home.listeners;

import android.content.DialogInterface;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;

/**
 * Only closes the dialog. The button index is ignored.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
