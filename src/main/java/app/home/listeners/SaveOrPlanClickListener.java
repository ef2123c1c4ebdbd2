/*
 * One click handler for several buttons. Kind 0 logs a save-button analytics event, shows a saving
 * dialog, stores and saves the processed bitmap and, two seconds after a successful save, posts
 * PhotoEffectsRunnable with 2. Kind 1 selects the third premium plan and restyles the three plan
 * cards and badges. Any other kind calls u() on target. Kind and target are fixed at construction,
 * so each button needs an instance built for its own branch.
 */
package app.home.listeners;

import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PremiumActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import utils.AppFlags;
import utils.DialogManager;

/**
 * Shared click handler for several screens. kind picks the branch, and target must be the type
 * that branch casts to, or the cast throws ClassCastException.
 */
public final class SaveOrPlanClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public SaveOrPlanClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override 
    public final void onClick(View view) {
        // Kind 0 expects a PhotoEffectsActivity and kind 1 a PremiumActivity. Every other value
        // falls through to the default branch.
        switch (kind) {
            case 0:
                PhotoEffectsActivity photoActivity = (PhotoEffectsActivity) target;
                Log.d("events_firebase", "logAnalytic: " + "Processing_Save_Btn_Click");
                // The outer null check skips the lock once the field is set. The check repeated
                // under the lock stops two threads that both saw null from each creating an
                // instance.
                if (n8.a_2.a == null) {
                    synchronized (n8.a_2.b) {
                        if (n8.a_2.a == null) {
                            h8.e firebaseApp = h8.e.b();
                            firebaseApp.a();
                            n8.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics analytics = n8.a_2.a;
                // checkNotNull throws at once if the shared instance is still null, rather than
                // failing at the event call below.
                kotlin.jvm.internal.Intrinsics.checkNotNull(analytics);
                analytics.a.b(null, "Processing_Save_Btn_Click", null, false);
                Log.d("DialofgUtilss", "photoEffect: ");
                final DialogManager dialogManager = DialogManager.getInstance();
                // The dialog is shown before the bitmap is stored and saved, and both happen on
                // this thread.
                dialogManager.prepareDialog(photoActivity, R.layout.dialog_saving_done);
                dialogManager.showDialog();
                // storeBitmap runs whether or not the save below succeeds.
                AppFlags.storeBitmap(photoActivity, photoActivity.processedBitmap);
                // A failed save closes the done dialog and goes no further.
                if (!photoActivity.saveImage(true)) {
                    dialogManager.dismissDialog();
                    break;
                }
                // The 2000 ms delay counts from when this line runs, which is after saveImage
                // returns. A Handler built with no Looper posts back to the calling thread.
                new Handler().postDelayed(new PhotoEffectsRunnable(photoActivity, 2), 2000L);
                break;
            case 1:
                PremiumActivity premiumActivity = (PremiumActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                // Plan 3 becomes the selected plan. The rest of this branch restyles all three
                // cards to match that choice.
                premiumActivity.selectedPlan = 3;
                // Plans 1 and 2 get the unselected background, icon tint and text colour. Plan 3
                // gets the selected ones.
                premiumActivity.getBinding().firstPlanCard.setBackground(ContextCompat.getDrawable(premiumActivity, R.drawable.ic_premium_purchase_unselect));
                // SRC_IN tints only the opaque pixels of the check icon with the given colour.
                premiumActivity.getBinding().firstPlanCheck.setColorFilter(ContextCompat.getColor(premiumActivity, R.color.prem_unselect), PorterDuff.Mode.SRC_IN);
                // Each helper call tints one text view and returns the binding for the next one
                CommonHelpers.applyTextColor(premiumActivity, R.color.prem_unselect,
                        CommonHelpers.applyTextColor(premiumActivity, R.color.prem_unselect, CommonHelpers.applyTextColor(premiumActivity, R.color.prem_unselect, premiumActivity.getBinding().firstPlanTitle).firstPlanPrice).firstPlanDuration).secondPlanCard
                        .setBackground(ContextCompat.getDrawable(premiumActivity, R.drawable.ic_premium_purchase_unselect));
                premiumActivity.getBinding().secondPlanCheck.setColorFilter(ContextCompat.getColor(premiumActivity, R.color.prem_unselect), PorterDuff.Mode.SRC_IN);
                // Same nesting for plan 2: title, price, duration. The final binding then gives
                // thirdPlanCard the selected background.
                CommonHelpers.applyTextColor(premiumActivity, R.color.prem_unselect,
                        CommonHelpers.applyTextColor(premiumActivity, R.color.prem_unselect, CommonHelpers.applyTextColor(premiumActivity, R.color.prem_unselect, premiumActivity.getBinding().secondPlanTitle).secondPlanPrice).secondPlanDuration).thirdPlanCard
                        .setBackground(ContextCompat.getDrawable(premiumActivity, R.drawable.ic_premium_purchase));
                premiumActivity.getBinding().thirdPlanCheck.setColorFilter(ContextCompat.getColor(premiumActivity, R.color.prem_select), PorterDuff.Mode.SRC_IN);
                // For plan 3, the title and duration turn black and the price takes the selected
                // colour. The returned binding is then used to reach firstPlanBadge.
                CommonHelpers.applyTextColor(premiumActivity, R.color.black, CommonHelpers.applyTextColor(premiumActivity, R.color.prem_select, CommonHelpers.applyTextColor(premiumActivity, R.color.black, premiumActivity.getBinding().thirdPlanTitle).thirdPlanPrice).thirdPlanDuration).firstPlanBadge
                        .setBackground(ContextCompat.getDrawable(premiumActivity, R.drawable.ic_bg_prem_unselect_round));
                // Only plan 3's badge gets the highlighted background.
                premiumActivity.getBinding().thirdPlanBadge.setBackground(ContextCompat.getDrawable(premiumActivity, R.drawable.ic_bg_yellow_round));
                premiumActivity.getBinding().secondPlanBadge.setBackground(ContextCompat.getDrawable(premiumActivity, R.drawable.ic_bg_prem_unselect_round));
                break;
            default:
                ((q7.n) target).u();
        }
    }
}
