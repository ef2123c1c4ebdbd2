/*
 * Click listener shared by two screens and switched by kind. Kind 0 treats the host as a home
 * activity, logs an enhancer-click event, sets processType to 0 and launches the gallery. Any
 * other value treats the host as a photo effects activity, logs a home-button event and performs
 * back navigation. Both paths create the shared FirebaseAnalytics instance on first use before
 * logging.
 */
package app.home.listeners;

import android.util.Log;
import android.view.View;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public HomeClickListener(androidx.appcompat.app.AppCompatActivity hostActivity, int i) {
        this.kind = i;
        this.activity = hostActivity;
    }

    /**
     * Host must be a PhotoEffectsActivity or the cast throws; the event is logged before
     * onBackPressed, so it is sent before the activity may finish.
     */
    private final void onHomeButtonPressed()
    {
       PhotoEffectsActivity photoEffectsActivity = (PhotoEffectsActivity) this.activity;
       Log.d("events_firebase", "logAnalytic: " + "Processing_Home_Btn_Click");
       // Check, lock on n8.a_2.b, check again, so two racing clicks create the instance at most
       // once.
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
       // Throws if the instance is still null.
       kotlin.jvm.internal.Intrinsics.checkNotNull(firebaseAnalytics);
       firebaseAnalytics.a.b(null, "Processing_Home_Btn_Click", null, false);
       photoEffectsActivity.onBackPressed();
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a HomeActivity host and every other kind a PhotoEffectsActivity host, or
        // the cast throws.
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.activity;
                logging.AppLogger.log("onEnhanceClick: ");
                Log.d("events_firebase", "logAnalytic: " + "Home_Enhancer_Click");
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
                kotlin.jvm.internal.Intrinsics.checkNotNull(analytics);
                analytics.a.b(null, "Home_Enhancer_Click", null, false);
                homeActivity.processType = 0;
                homeActivity.launchGallery();
                break;
            default:onHomeButtonPressed();
        }
    }
}
