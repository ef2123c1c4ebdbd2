/*
 * Handles the home screen's beautify tap. It logs the click, records a Home_Beautify_Click
 * analytics event, then sets the activity's process type to 1 and opens the gallery.
 */
package app.home.listeners;

import android.util.Log;
import android.view.View;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class BeautyClickListener implements View.OnClickListener {
   public final HomeActivity activity;

   public BeautyClickListener(HomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      HomeActivity homeActivity = this.activity;
      logging.AppLogger.log("onBeautyClick: ");
      Log.d("events_firebase", "logAnalytic: ".concat("Home_Beautify_Click"));
      // Double-checked creation of the shared FirebaseAnalytics instance in n8.a_2.a, locking on
      // n8.a_2.b. The inner null test stops two threads from both creating it.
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
      analytics.a.b(null, "Home_Beautify_Click", null, false);
      // 1 marks beautify (HDR uses 2, filters 3), and it is set before launchGallery runs.
      homeActivity.processType = 1;
      homeActivity.launchGallery();
   }
}
