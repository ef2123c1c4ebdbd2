/*
 * Handles clicks for four screens, with the action code picking the behaviour and the cast of the
 * host activity. Code 0 logs an analytics event, shows a loading dialog, saves
 * FilterEffectsActivity's result bitmap and closes the dialog. Code 1 opens an exit confirmation
 * on HomeActivity. Code 2 queues HDR work on PhotoEffectsActivity's executor behind an optional
 * OpenCV wait. Any other code marks the first premium plan as selected. A host of the wrong type
 * for its code fails with ClassCastException in the cast.
 */
package app.home.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.FilterEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PremiumActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;

import androidx.core.content.ContextCompat;
import images.ImageSaver;
import utils.AppFlags;
import utils.DialogManager;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0, 1 and 2 pick their cases, and every other value falls to the premium-plan branch.
     */
    public final int action;
    /**
     * Cast in onClick to the activity type that the action code expects.
     */
    public final androidx.appcompat.app.AppCompatActivity host;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        androidx.appcompat.app.AppCompatActivity host = this.host;
        switch (action) {
            case 0:
                FilterEffectsActivity filterEffectsActivity = (FilterEffectsActivity) host;
                Log.d("events_firebase", "logAnalytic: ".concat("Filter_Effect_Apply_Btn_Click"));
                // Create the shared analytics instance on first use
                if (n8.a_2.a == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from each creating an instance.
                    synchronized (n8.a_2.b) {
                        if (n8.a_2.a == null) {
                            h8.e firebaseApp = h8.e.b();
                            firebaseApp.a();
                            n8.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = n8.a_2.a;
                firebaseAnalytics.a.b(null, "Filter_Effect_Apply_Btn_Click", null, false);
                DialogManager dialogManager = DialogManager.getInstance();
                // The dialog is built and then stored in dialogManager.dialog, so the cancel step
                // after saving can find and close it.
                dialogManager.buildLoadingDialog(filterEffectsActivity, filterEffectsActivity.getLayoutInflater());
                dialogManager.dialog = dialogManager.builder.create();
                dialogManager.dialog.show();
                Bitmap bitmap = filterEffectsActivity.resultBitmap;
                // After a failed save the buttons stay and a message shows; the dialog closes
                // either way.
                try {
                    // The save runs inside the click handler, between showing the dialog and
                    // cancelling it. hideActionButtons is reached only when save does not throw.
                    new ImageSaver(filterEffectsActivity).save(bitmap, true);
                    filterEffectsActivity.hideActionButtons();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(filterEffectsActivity, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
                // Clearing the stored reference after cancel lets later code see that no dialog is
                // open. When none is stored, the method simply returns.
                DialogManager currentDialogManager = DialogManager.getInstance();
                Dialog dialog = currentDialogManager.dialog;
                if (dialog != null) {
                    dialog.cancel();
                    currentDialogManager.dialog = null;
                    return;
                }
                return;

            case 1:
                // Exit confirmation: setCancelable(true) lets the back key dismiss it without
                // either button's listener running.
                AlertDialog.Builder builder = new AlertDialog.Builder((HomeActivity) host);
                String title = ((HomeActivity) host).getString(R.string.btn_exit);
                AlertDialog.Builder params = builder;
                params.setTitle(title);
                params.setMessage(params.getContext().getText(R.string.are_you_sure_you_want_to_exit));
                params.setCancelable(true);
                // "Yes" is handled by ExitDialogListener with code 0 on the same host, and "No" by
                // CancelDialogClickListener.
                ExitDialogListener exitDialogListener = new ExitDialogListener(host, 0);
                params.setPositiveButton("Yes", exitDialogListener);
                CancelDialogClickListener cancelDialogClickListener = new CancelDialogClickListener();
                params.setNegativeButton("No", cancelDialogClickListener);
                builder.create().show();
                return;

            case 2:
                final PhotoEffectsActivity photoEffectsActivity = (PhotoEffectsActivity) host;
                // When OpenCV is not flagged as loaded, waitForOpenCv is queued on the same
                // executor ahead of the HDR task.
                if (!AppFlags.openCvLoaded) {
                    photoEffectsActivity.executor.execute(PhotoEffectsActivity::waitForOpenCv);
                }
                // The loading dialog is posted to the UI thread, so it shows regardless of which
                // thread later finishes the work.
                photoEffectsActivity.runOnUiThread(new DialogRunnable(0, photoEffectsActivity));
                // HdrTask with code 2 gets the activity and runs on the executor, not on the UI
                // thread.
                photoEffectsActivity.executor.execute(new HdrTask(2, photoEffectsActivity));
                return;

            default:
                // Plan 1 selection: the first card gets the selected background, a prem_select
                // check tint and a yellow badge. The second and third cards get unselected
                // backgrounds, prem_unselect tints and text, and unselected badges.
                // FilterActionListener later reads selectedPlan when it starts billing.
                PremiumActivity premiumActivity = (PremiumActivity) host;
                premiumActivity.selectedPlan = 1;
                View firstPlanCard = premiumActivity.getBinding().firstPlanCard;
                firstPlanCard.setBackground(ContextCompat.getDrawable(premiumActivity, R.drawable.ic_premium_purchase));
                premiumActivity.getBinding().firstPlanCheck.setColorFilter(ContextCompat.getColor(premiumActivity, R.color.prem_select), PorterDuff.Mode.SRC_IN);
                // Each CommonHelpers.applyTextColor call returns the binding. The nesting colors the
                // first plan's title black, its price prem_select and its duration black, then
                // clears the second card.
                CommonHelpers.applyTextColor(premiumActivity, R.color.black, CommonHelpers.applyTextColor(premiumActivity, R.color.prem_select, CommonHelpers.applyTextColor(premiumActivity, R.color.black, premiumActivity.getBinding().firstPlanTitle).firstPlanPrice).firstPlanDuration).secondPlanCard.setBackground(ContextCompat.getDrawable(premiumActivity, R.drawable.ic_premium_purchase_unselect));
                premiumActivity.getBinding().secondPlanCheck.setColorFilter(ContextCompat.getColor(premiumActivity, R.color.prem_unselect), PorterDuff.Mode.SRC_IN);
                CommonHelpers.applyTextColor(premiumActivity, R.color.prem_unselect, CommonHelpers.applyTextColor(premiumActivity, R.color.prem_unselect, CommonHelpers.applyTextColor(premiumActivity, R.color.prem_unselect, premiumActivity.getBinding().secondPlanTitle).secondPlanPrice).secondPlanDuration).thirdPlanCard.setBackground(ContextCompat.getDrawable(premiumActivity, R.drawable.ic_premium_purchase_unselect));
                premiumActivity.getBinding().thirdPlanCheck.setColorFilter(ContextCompat.getColor(premiumActivity, R.color.prem_unselect), PorterDuff.Mode.SRC_IN);
                CommonHelpers.applyTextColor(premiumActivity, R.color.prem_unselect, CommonHelpers.applyTextColor(premiumActivity, R.color.prem_unselect, CommonHelpers.applyTextColor(premiumActivity, R.color.prem_unselect, premiumActivity.getBinding().thirdPlanTitle).thirdPlanPrice).thirdPlanDuration).firstPlanBadge.setBackground(ContextCompat.getDrawable(premiumActivity, R.drawable.ic_bg_yellow_round));
                premiumActivity.getBinding().thirdPlanBadge.setBackground(ContextCompat.getDrawable(premiumActivity, R.drawable.ic_bg_prem_unselect_round));
                premiumActivity.getBinding().secondPlanBadge.setBackground(ContextCompat.getDrawable(premiumActivity, R.drawable.ic_bg_prem_unselect_round));
                return;
        }
    }

    /**
     * The action code and host must be paired as onClick expects, for example 1 with a
     * HomeActivity.
     */
    public ActionClickListener(androidx.appcompat.app.AppCompatActivity activity, int i) {
        this.action = i;
        this.host = activity;
    }
}
