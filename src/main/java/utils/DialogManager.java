/*
 * A lazily created singleton that keeps at most one built Dialog in its dialog field: buildDialog
 * closes the previous one before making another, and dismissDialog clears the field. The loading
 * spinner takes a separate path. buildLoadingDialog only fills builder, and the dialog the caller
 * creates from it is not held here, so dismissDialog does not close it.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

/** The one dialog the app shows at a time (loading, saving done, ad backgrounds). */
public final class DialogManager {
    private static DialogManager instance;

    public Dialog dialog;
    public AlertDialog.Builder builder;

    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /** Prepares builder for a loading spinner that cannot be cancelled; callers create and show it. */
    public void buildLoadingDialog(Activity activity, LayoutInflater inflater) {
        ProgressBar progress = new ProgressBar(inflater.getContext());
        // 24 dp converted to pixels; at density 2.75 that is 66 px.
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        progress.setPadding(pad, pad, pad, pad);
        builder = new AlertDialog.Builder(activity).setView(progress).setCancelable(false);
    }

    /**
     * Builds a full dialog from the layout, without title or background; shown by showDialog. The
     * dialog it replaces is closed.
     */
    public void buildDialog(Activity activity, int layout) {
        dismissDialog();
        dialog = new Dialog(activity);
        // requestWindowFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        // A transparent window background means only what the layout itself draws is shown.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void prepareDialog(Activity activity, int layout) {
        buildDialog(activity, layout);
    }

    public void showDialog() {
        // buildDialog or prepareDialog must have run first; after dismissDialog the field is null,
        // and this call throws NullPointerException.
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes a second call a no-op.
            dialog = null;
        }
    }
}
