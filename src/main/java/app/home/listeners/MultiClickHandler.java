/*
 * Dispatches one of three click actions on an untyped target chosen by type. Type 0 resets
 * HomeActivity's processType to -1 and calls launchGallery. Type 1 handles the splash start button
 * on SplashActivity: it logs the event and, only when privacy is agreed, saves that agreement to
 * shared preferences. It then opens the next screen either directly or after an interstitial ad,
 * using SplashAdCallback. Any other type toggles password masking on a q7.v_2 target's f field,
 * keeps its cursor position and then calls its q method.
 */
package app.home.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mibenex.photo.remover.enhance.photo.quality.MainApp;
import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdManager;
import app.billing.BillingManager;
import utils.PrefsHolder;

public final class MultiClickHandler implements View.OnClickListener {
    /**
     * Stored as Object because each type expects a different class; onClick casts it, so a wrong
     * pairing throws ClassCastException.
     */
    public final Object target;
    public final int type;

    public MultiClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                HomeActivity homeActivity = (HomeActivity) target;
                // processType is set to -1 before launchGallery is called, so whatever runs after
                // the gallery sees the reset value.
                homeActivity.processType = -1;
                homeActivity.launchGallery();
                break;
            case 1:
                SplashActivity activity = (SplashActivity) target;
                // Throws if the cast target is null, before any logging happens.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                String event = "Splash_Start_Btn_Click";
                StringBuilder sb2 = new StringBuilder("logAnalytic: ");
                sb2.append(event);
                Log.d("events_firebase", sb2.toString());
                // Same locked double check as elsewhere: creates the FirebaseAnalytics instance
                // held in n8.a_2.a at most once, even when several threads reach it.
                if (n8.a_2.a == null) {
                    synchronized (n8.a_2.b) {
                        if (n8.a_2.a == null) {
                            h8.e firebaseApp2 = h8.e.b();
                            firebaseApp2.a();
                            n8.a_2.a = FirebaseAnalytics.getInstance(firebaseApp2.a);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics3 = n8.a_2.a;
                kotlin.jvm.internal.Intrinsics.checkNotNull(firebaseAnalytics3);
                firebaseAnalytics3.a.b(null, event, null, false);
                // Without agreement nothing is saved and no navigation happens; the user only sees
                // the toast.
                if (activity.isPrivacyAgreed) {
                    // The shared preferences handle is created lazily from the application context
                    // and cached in PrefsHolder for later calls.
                    if (PrefsHolder.preferences == null) {
                        SharedPreferences sharedPreferences2 = MainApp.appContext.getSharedPreferences("My_Photo_Enhancer_Pref", Context.MODE_PRIVATE);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "appContext\n             \u2026f\", Context.MODE_PRIVATE)");
                        PrefsHolder.preferences = sharedPreferences2;
                    }
                    SharedPreferences sharedPreferences3 = PrefsHolder.preferences;
                    // Guards the cached field: if it is still null, an uninitialized-property
                    // exception is raised for "pref".
                    if (sharedPreferences3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    // apply writes asynchronously, so navigation below does not wait for the disk
                    // write.
                    sharedPreferences3.edit().putBoolean("IsPrivacyAgree", true).apply();
                    BillingManager billingManager = BillingManager.getInstance();
                    // When the billing manager reports ready the ad is skipped; otherwise the
                    // interstitial is shown and SplashAdCallback opens the next screen once the ad
                    // is unavailable or dismissed.
                    if (billingManager.ready) {
                        activity.openNextScreen();
                    } else {
                        AdManager.getInstance().showInterstitialWithLoading(activity, new SplashAdCallback(activity), "aipe_inter_splash");
                    }
                } else if (!activity.isPrivacyAgreed) {
                    Toast.makeText(activity, "Agree Privacy Policy First", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                q7.v_2 delegate = (q7.v_2) target;
                // Does nothing while f is null.
                if (delegate.f != null) {
                    // The cursor is read before the transformation changes, because resetting the
                    // transformation can move the selection.
                    int selectionEnd = delegate.f.getSelectionEnd();
                    // currently masked: reveal the text, otherwise mask it again
                    boolean masked = delegate.f != null
                            && delegate.f.getTransformationMethod() instanceof PasswordTransformationMethod;
                    delegate.f.setTransformationMethod(masked ?
                            null : PasswordTransformationMethod.getInstance());
                    // A negative value means there was no selection, so the cursor is left where
                    // it is.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    // q runs after the toggle, so it sees the new masking state.
                    delegate.q();
                }
        }
    }
}
