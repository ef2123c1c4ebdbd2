/*
 * Runnable that cancels the dialog held by DialogManager and clears the reference; a repeat run,
 * or one with no dialog stored, does nothing.
 */
package app.home.listeners;

import android.app.Dialog;


import utils.DialogManager;

public final class DismissDialogRunnable implements Runnable {
    @Override
    public final void run() {
        DialogManager dialogManager = DialogManager.getInstance();
        Dialog dialog = dialogManager.dialog;
        if (dialog != null) {
            dialog.cancel();
            dialogManager.dialog = null;
        }
    }
}
