/*
 * Routes clicks for four kinds of target, picked by the action code: back navigation on
 * FilterEffectsActivity, the enhance pipeline on PhotoEffectsActivity, a billing flow on
 * PremiumActivity, or clearing an InputFieldHolder's text. The target is held as Object and cast
 * in onClick, so a wrong pairing throws ClassCastException there.
 */
package app.home.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import com.mibenex.photo.remover.enhance.photo.quality.activities.FilterEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PremiumActivity;

import app.billing.BillingManager;
import input.InputFieldHolder;
import utils.AppFlags;

public final class ClickRouter implements View.OnClickListener {

    public final int action;
    /**
     * Object because any of the four target types may be held here.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object host = this.target;
        switch (action) {
            case 0:
                ComponentActivity filterEffectsActivity = (FilterEffectsActivity) host;
                filterEffectsActivity.onBackPressed();
                return;

            case 1:
                PhotoEffectsActivity photoEffectsActivity = (PhotoEffectsActivity) host;
                // Same start-up as the HDR path elsewhere: an optional OpenCV wait is queued
                // first, then the dialog is shown. PhotoEffectsRunnable step 0 then runs the
                // enhance pipeline on the executor.
                if (!AppFlags.openCvLoaded) {
                    photoEffectsActivity.executor.execute(PhotoEffectsActivity::waitForOpenCv);
                }
                photoEffectsActivity.runOnUiThread(new DialogRunnable(0, photoEffectsActivity));
                photoEffectsActivity.executor.execute(new PhotoEffectsRunnable(photoEffectsActivity, 0));
                return;

            case 2:
                PremiumActivity premiumActivity = (PremiumActivity) host;
                // Plan code 4 is passed as a constant and does not depend on selectedPlan.
                BillingManager.getInstance().launchBillingFlow(4, premiumActivity);
                return;

            default:
                InputFieldHolder inputFieldHolder = (InputFieldHolder) host;
                EditText editText = inputFieldHolder.editText;
                // With no EditText nothing happens. With one, refreshState runs even when
                // getText() returned null and there was nothing to clear.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputFieldHolder.refreshState();
                    return;
                }
                return;
        }
    }

    public ClickRouter(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
