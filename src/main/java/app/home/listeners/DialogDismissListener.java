/*
 * Click listener that dismisses its dialog; kind 0 dismisses directly, while any other kind first
 * runs a Kotlin null check on the dialog, which throws if it is null.
 */
package app.home.listeners;

import android.app.Dialog;
import android.view.View;


public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public DialogDismissListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default: 
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
        }
    }
}
