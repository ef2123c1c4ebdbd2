/*
 * Handles the home screen's HDR tap. It logs the tap, records Home_HDR_Click, sets process type 2
 * and opens the gallery.
 */
package app.home.listeners;

import android.util.Log;
import android.view.View;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class HdrClickListener implements View.OnClickListener {
   public final HomeActivity activity;

   public HdrClickListener(HomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      HomeActivity homeActivity = this.activity;
      logging.AppLogger.log("onHdrClick: ");
      Log.d("events_firebase", "logAnalytic: ".concat("Home_HDR_Click"));
      // Lazily builds the shared FirebaseAnalytics instance under a lock on n8.a_2.b. The inner
      // null test keeps two racing taps from creating it twice.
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
      analytics.a.b(null, "Home_HDR_Click", null, false);
      // 2 marks HDR (beautify uses 1, filters 3), and launchGallery runs only after it is set.
      homeActivity.processType = 2;
      homeActivity.launchGallery();
   }


}
