/*
 * Dismisses the dialog on any button press without firing its cancel listener, unlike the
 * cancelling variant.
 */
package app.home.listeners;

import android.content.DialogInterface;


public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int i) {
      dialog.dismiss();
   }
}
