/*
 * Handles clicks for three screens, picked by the action code. Code 0 logs an analytics event,
 * saves the current image and opens FilterEffectsActivity. Code 1 starts billing for the premium
 * plan the user selected. Any other code toggles the splash screen's privacy agreement along with
 * its check icon and continue button.
 */
package app.home.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.mibenex.photo.remover.enhance.photo.quality.activities.FilterEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PremiumActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.billing.BillingManager;

public final class FilterActionListener implements View.OnClickListener {

    public final int action;
    public final androidx.appcompat.app.AppCompatActivity host;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        androidx.appcompat.app.AppCompatActivity host = this.host;
        switch (action) {
            case 0:
                PhotoEffectsActivity activity = (PhotoEffectsActivity) host;
                Log.d("events_firebase", "logAnalytic: ".concat("Processing_Filter_Btn_Click"));
                // Create the shared analytics instance on first use
                if (n8.a_2.a == null) {
                    synchronized (n8.a_2.b) {
                        if (n8.a_2.a == null) {
                            h8.e firebaseApp = h8.e.b();
                            firebaseApp.a();
                            n8.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = n8.a_2.a;
                firebaseAnalytics.a.b(null, "Processing_Filter_Btn_Click", null, false);
                // The image is saved with false before FilterEffectsActivity is started.
                activity.saveImage(false);
                activity.startActivity(new Intent(activity, (Class<?>) FilterEffectsActivity.class));
                return;

            case 1:
                PremiumActivity premiumActivity = (PremiumActivity) host;
                // selectedPlan holds whatever the plan-card listeners last stored: 1 from
                // ActionClickListener and 2 from SaveActionListener.
                BillingManager.getInstance().launchBillingFlow(premiumActivity.selectedPlan, premiumActivity);
                return;

            default:
                SplashActivity splashActivity = (SplashActivity) host;
                // The branch tests the value from before the toggle. When it was false, the icon
                // becomes ic_check, alpha is 1.0, the button is enabled and the flag becomes true.
                // When it was true, the result is the unchecked icon, alpha 0.5, a disabled button
                // and false.
                if (splashActivity.isPrivacyAgreed) {
                    splashActivity.getBinding().privacyCheckIcon.setImageResource(com.mibenex.photo.remover.enhance.photo.quality.R.drawable.removebg_icon_check);
                    splashActivity.getBinding().btnAgreeContinueSplash.setAlpha(0.5f);
                } else {
                    splashActivity.getBinding().privacyCheckIcon.setImageResource(com.mibenex.photo.remover.enhance.photo.quality.R.drawable.ic_check);
                    splashActivity.getBinding().btnAgreeContinueSplash.setAlpha(1.0f);
                }
                View btnAgreeContinueSplash = splashActivity.getBinding().btnAgreeContinueSplash;
                boolean agreed = !splashActivity.isPrivacyAgreed;
                btnAgreeContinueSplash.setEnabled(agreed);
                splashActivity.isPrivacyAgreed = agreed;
                return;
        }
    }

    public FilterActionListener(androidx.appcompat.app.AppCompatActivity activity, int i) {
        this.action = i;
        this.host = activity;
    }
}
