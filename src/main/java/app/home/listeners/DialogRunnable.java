/*
 * Runnable with two modes chosen by kind. Kind 0 builds the shared loading dialog for a photo
 * effects activity and shows it. Any other value clears flag b on the given SideSheetBehavior.c_2,
 * then either calls its a again while the behavior's ViewDragHelper is still settling or, once
 * settling ends and the behavior's h is 2, passes the same value to s.
 */
package app.home.listeners;

import android.app.Dialog;

import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import utils.DialogManager;

public final class DialogRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public DialogRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override 
    public final void run() {
        switch (this.kind) {
            case 0:
                PhotoEffectsActivity photoActivity = (PhotoEffectsActivity) this.target;
                final DialogManager dialogManager = DialogManager.getInstance();
                dialogManager.buildLoadingDialog(photoActivity, photoActivity.getLayoutInflater());
                Dialog createdDialog = dialogManager.builder.create();
                // The dialog is kept in the manager so DismissDialogRunnable can find and cancel
                // it later; without this the manager could not close it.
                dialogManager.dialog = createdDialog;
                createdDialog.show();
                break;
            default:
                SideSheetBehavior.c_2 settlingTracker = (SideSheetBehavior.c_2) this.target;

                settlingTracker.b = false;
                SideSheetBehavior behavior = settlingTracker.this$0;
                androidx.customview.widget.ViewDragHelper viewDragHelper = behavior.i;
                // continueSettling(true) returns true while motion remains, so a is called again
                // with the same value until settling stops.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    settlingTracker.a(settlingTracker.a);
                } else {
                    if (behavior.h == 2) {
                        behavior.s(settlingTracker.a);
                    }
                }
        }
    }
}
