/*
 * Cancels the dialog on any button press, which also fires its cancel listener, unlike a plain
 * dismiss.
 */
package app.home.listeners;

import android.content.DialogInterface;


public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int i) {
      dialog.cancel();
   }
}
