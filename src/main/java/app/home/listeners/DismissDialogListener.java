/*
 * Dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package app.home.listeners;

import android.content.DialogInterface;


public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
