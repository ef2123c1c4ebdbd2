/*
 * Handles clicks for three screens, picked by the action code. Code 0 logs an analytics event and
 * saves FilterEffectsActivity's result bitmap. After a successful save it hides the buttons,
 * closes any open dialog, stores the bitmap, shows a done dialog and moves on to sharing. Code 1
 * queues ProcessingTask on PhotoEffectsActivity's executor behind an optional OpenCV wait. Any
 * other code marks the second premium plan as selected.
 */
package app.home.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.FilterEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PremiumActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.ShareActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;

import app.ads.AdManager;
import app.billing.BillingManager;
import images.ImageSaver;
import utils.AppFlags;
import utils.DialogManager;

public final class SaveActionListener implements View.OnClickListener {

    /**
     * 0 and 1 pick their cases, and every other value selects the second premium plan.
     */
    public final int action;
    /**
     * Cast in onClick to the activity type that the action code expects, so a wrong pairing throws
     * ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity host;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        androidx.appcompat.app.AppCompatActivity host = this.host;
        switch (action) {
            case 0:
                FilterEffectsActivity filterEffectsActivity = (FilterEffectsActivity) host;
                Log.d("events_firebase", "logAnalytic: ".concat("Filter_Effect_Save_Btn_Click"));
                // Create the shared analytics instance on first use
                if (n8.a_2.a == null) {
                    // The check inside the lock keeps two threads from both creating the analytics
                    // instance.
                    synchronized (n8.a_2.b) {
                        if (n8.a_2.a == null) {
                            h8.e firebaseApp = h8.e.b();
                            firebaseApp.a();
                            n8.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = n8.a_2.a;
                firebaseAnalytics.a.b(null, "Filter_Effect_Save_Btn_Click", null, false);
                Bitmap bitmap = filterEffectsActivity.resultBitmap;
                // A failed save shows a message and stops here: no done dialog, no navigation.
                try {
                    new ImageSaver(filterEffectsActivity).save(bitmap, true);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(filterEffectsActivity, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                    return;
                }
                filterEffectsActivity.hideActionButtons();
                DialogManager dialogManager = DialogManager.getInstance();
                Dialog dialog = dialogManager.dialog;
                // Any dialog that is still open is cancelled and its reference cleared before the
                // done dialog is built.
                if (dialog != null) {
                    dialog.cancel();
                    dialogManager.dialog = null;
                }
                // resultBitmap goes to both ImageSaver.save and AppFlags.storeBitmap.
                AppFlags.storeBitmap(filterEffectsActivity, filterEffectsActivity.resultBitmap);
                Log.d("DialofgUtilss", "saveProcessedImage: ");
                DialogManager doneDialogManager = DialogManager.getInstance();
                // The done dialog is shown before navigation. The share screen then opens directly
                // when billing is ready, or otherwise after an interstitial that hands off to
                // FilterShareListener.
                doneDialogManager.buildDialog(filterEffectsActivity, R.layout.dialog_saving_done);
                doneDialogManager.showDialog();
                if (BillingManager.getInstance().ready) {
                    filterEffectsActivity.startActivity(new Intent(filterEffectsActivity, (Class<?>) ShareActivity.class));
                } else {
                    AdManager.getInstance().showInterstitialWithLoading(filterEffectsActivity, new FilterShareListener(filterEffectsActivity), "aipe_inter_save_filter");
                }
                return;

            case 1:
                final PhotoEffectsActivity photoEffectsActivity = (PhotoEffectsActivity) host;
                // The OpenCV wait, when needed, is queued before ProcessingTask on the same
                // executor, and the loading dialog is posted to the UI thread between them.
                if (!AppFlags.openCvLoaded) {
                    photoEffectsActivity.executor.execute(PhotoEffectsActivity::waitForOpenCv);
                }
                photoEffectsActivity.runOnUiThread(new DialogRunnable(0, photoEffectsActivity));
                photoEffectsActivity.executor.execute(new ProcessingTask(0, photoEffectsActivity));
                return;

            default:
                PremiumActivity activity = (PremiumActivity) host;
                // Plan 2 selection mirrors the plan 1 case in ActionClickListener with the roles
                // swapped. The second card gets the selected background, a prem_select check tint,
                // black title and duration text, prem_select price text and a yellow badge. The
                // first and third cards are styled as unselected.
                activity.selectedPlan = 2;
                View firstPlanCard = activity.getBinding().firstPlanCard;
                firstPlanCard.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_premium_purchase_unselect));
                activity.getBinding().firstPlanCheck.setColorFilter(ContextCompat.getColor(activity, R.color.prem_unselect), PorterDuff.Mode.SRC_IN);
                CommonHelpers.applyTextColor(activity, R.color.prem_unselect, CommonHelpers.applyTextColor(activity, R.color.prem_unselect, CommonHelpers.applyTextColor(activity, R.color.prem_unselect, activity.getBinding().firstPlanTitle).firstPlanPrice).firstPlanDuration).secondPlanCard.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_premium_purchase));
                activity.getBinding().secondPlanCheck.setColorFilter(ContextCompat.getColor(activity, R.color.prem_select), PorterDuff.Mode.SRC_IN);
                CommonHelpers.applyTextColor(activity, R.color.black, CommonHelpers.applyTextColor(activity, R.color.prem_select, CommonHelpers.applyTextColor(activity, R.color.black, activity.getBinding().secondPlanTitle).secondPlanPrice).secondPlanDuration).thirdPlanCard.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_premium_purchase_unselect));
                activity.getBinding().thirdPlanCheck.setColorFilter(ContextCompat.getColor(activity, R.color.prem_unselect), PorterDuff.Mode.SRC_IN);
                CommonHelpers.applyTextColor(activity, R.color.prem_unselect, CommonHelpers.applyTextColor(activity, R.color.prem_unselect, CommonHelpers.applyTextColor(activity, R.color.prem_unselect, activity.getBinding().thirdPlanTitle).thirdPlanPrice).thirdPlanDuration).firstPlanBadge.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_bg_prem_unselect_round));
                activity.getBinding().thirdPlanBadge.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_bg_prem_unselect_round));
                activity.getBinding().secondPlanBadge.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_bg_yellow_round));
                return;
        }
    }

    /**
     * The action code and host must match onClick's casts, for example 1 with a
     * PhotoEffectsActivity.
     */
    public SaveActionListener(androidx.appcompat.app.AppCompatActivity activity, int i) {
        this.action = i;
        this.host = activity;
    }
}
