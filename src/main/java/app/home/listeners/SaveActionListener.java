package app.home.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;

import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.FilterEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PremiumActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.ShareActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;

import app.ads.AdManager;
import analytics.AnalyticsHolder;
import app.billing.BillingManager;
import storage.ImageSaver;
import utils.AppFlags;
import utils.DialogManager;

/**
 * The action selects the branch, and the host must be the matching activity type or the cast
 * throws. Every action other than 0 and 1 treats the host as a PremiumActivity and selects plan 2.
 */
public final class SaveActionListener implements View.OnClickListener {

    public final int action;
    public final androidx.appcompat.app.c_2 host;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        androidx.appcompat.app.c_2 host = this.host;
        switch (action) {
            case 0:
                FilterEffectsActivity filterEffectsActivity = (FilterEffectsActivity) host;
                int i = FilterEffectsActivity.INITIAL_INDEX;
                Log.d("events_firebase", "logAnalytic: ".concat("Filter_Effect_Save_Btn_Click"));
                FirebaseAnalytics cachedAnalytics = AnalyticsHolder.instance;
                // Create the shared analytics instance on first use
                if (AnalyticsHolder.instance == null) {
                    synchronized (AnalyticsHolder.lock) {
                        if (AnalyticsHolder.instance == null) {
                            h8.e firebaseApp = h8.e.b();
                            firebaseApp.a();
                            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
                firebaseAnalytics.a.b(null, "Filter_Effect_Save_Btn_Click", null, false);
                Bitmap bitmap = filterEffectsActivity.resultBitmap;
                // An IOException is only printed. The dialog still closes, the done dialog still
                // shows, and navigation still happens after a failed save.
                try {
                    new ImageSaver(filterEffectsActivity).save(bitmap, true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                filterEffectsActivity.hideActionButtons();
                DialogManager dialogManager = DialogManager.getInstance();
                Dialog dialog = dialogManager.dialog;
                if (dialog != null) {
                    // Closes any dialog left open and clears the field so it is not cancelled
                    // twice.
                    dialog.cancel();
                    dialogManager.dialog = null;
                }
                // resultBitmap goes to both ImageSaver.save and AppFlags.saveBitmap.
                AppFlags.saveBitmap(filterEffectsActivity, filterEffectsActivity.resultBitmap);
                Log.d("DialofgUtilss", "saveProcessedImage: ");
                DialogManager doneDialogManager = DialogManager.getInstance();
                doneDialogManager.buildDialog(filterEffectsActivity, R.layout.dialog_saving_done);
                doneDialogManager.showDialog();
                // The done dialog is already showing here. When BillingManager is ready, the share
                // screen opens directly. Otherwise it opens through an interstitial with
                // FilterShareListener.
                if (BillingManager.getInstance().ready) {
                    filterEffectsActivity.startActivity(new Intent(filterEffectsActivity, (Class<?>) ShareActivity.class));
                } else {
                    AdManager.getInstance().showInterstitialWithLoading(filterEffectsActivity, new FilterShareListener(filterEffectsActivity), "aipe_inter_save_filter");
                }
                return;

            case 1:
                final PhotoEffectsActivity photoEffectsActivity = (PhotoEffectsActivity) host;
                int processType = PhotoEffectsActivity.DEFAULT_PROCESS_TYPE;
                if (!AppFlags.openCvLoaded) {
                    PhotoEffectsActivity.waitForOpenCv();
                }
                // The loading dialog is posted to the UI thread, and ProcessingTask runs on the
                // executor.
                photoEffectsActivity.runOnUiThread(new DialogRunnable(0, photoEffectsActivity));
                photoEffectsActivity.executor.execute(new ProcessingTask(0, photoEffectsActivity));
                return;

            default:
                PremiumActivity activity = (PremiumActivity) host;
                int premiumValue = PremiumActivity.DEFAULT_VALUE;
                // FilterActionListener case 1 later bills whatever selectedPlan holds, so this has
                // to match the highlighted card.
                activity.selectedPlan = 2;
                View firstPlanCard = activity.getBinding().firstPlanCard;
                Object lock = d0.a_2.a;
                firstPlanCard.setBackground(d0.a_2.c_2.b(activity, R.drawable.ic_premium_purchase_unselect));
                activity.getBinding().firstPlanCheck.setColorFilter(d0.a_2.d_2.a(activity, R.color.prem_unselect), PorterDuff.Mode.SRC_IN);
                // setTextColor returns the binding. The first plan's title, price and duration are
                // all greyed before the second card gets the selected background.
                ViewLookup.setTextColor(activity, R.color.prem_unselect, ViewLookup.setTextColor(activity, R.color.prem_unselect, ViewLookup.setTextColor(activity, R.color.prem_unselect, activity.getBinding().firstPlanTitle).firstPlanPrice).firstPlanDuration).secondPlanCard.setBackground(d0.a_2.c_2.b(activity, R.drawable.ic_premium_purchase));
                activity.getBinding().secondPlanCheck.setColorFilter(d0.a_2.d_2.a(activity, R.color.prem_select), PorterDuff.Mode.SRC_IN);
                // The second plan's title and duration turn black and its price turns prem_select,
                // then the third card is cleared.
                ViewLookup.setTextColor(activity, R.color.black, ViewLookup.setTextColor(activity, R.color.prem_select, ViewLookup.setTextColor(activity, R.color.black, activity.getBinding().secondPlanTitle).secondPlanPrice).secondPlanDuration).thirdPlanCard.setBackground(d0.a_2.c_2.b(activity, R.drawable.ic_premium_purchase_unselect));
                activity.getBinding().thirdPlanCheck.setColorFilter(d0.a_2.d_2.a(activity, R.color.prem_unselect), PorterDuff.Mode.SRC_IN);
                // Third plan texts are greyed, and then the first plan's badge is reset.
                ViewLookup.setTextColor(activity, R.color.prem_unselect, ViewLookup.setTextColor(activity, R.color.prem_unselect, ViewLookup.setTextColor(activity, R.color.prem_unselect, activity.getBinding().thirdPlanTitle).thirdPlanPrice).thirdPlanDuration).firstPlanBadge.setBackground(d0.a_2.c_2.b(activity, R.drawable.ic_bg_prem_unselect_round));
                activity.getBinding().thirdPlanBadge.setBackground(d0.a_2.c_2.b(activity, R.drawable.ic_bg_prem_unselect_round));
                // Only the selected plan's badge is yellow.
                activity.getBinding().secondPlanBadge.setBackground(d0.a_2.c_2.b(activity, R.drawable.ic_bg_yellow_round));
                return;
        }
    }

    public SaveActionListener(androidx.appcompat.app.c_2 activity, int i) {
        this.action = i;
        this.host = activity;
    }
}
