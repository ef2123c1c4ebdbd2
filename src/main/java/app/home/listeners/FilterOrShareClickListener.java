/*
 * One click listener serves two screens, chosen by kind. Kind 0 treats the activity as
 * HomeActivity: it logs the filters click and a Home_Filer_Click event, sets process type 3 and
 * opens the gallery. Any other kind treats it as ShareActivity and calls onActionClick.
 */
package app.home.listeners;

import android.util.Log;
import android.view.View;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.ShareActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class FilterOrShareClickListener implements View.OnClickListener {
   /**
    * Must agree with the activity's class, since each branch casts to its own activity type and a
    * mismatch throws ClassCastException.
    */
   public final int kind;
   public final androidx.appcompat.app.AppCompatActivity activity;

   @Override
   public final void onClick(View view) {
      if (this.kind == 0) {
         HomeActivity homeActivity = (HomeActivity)this.activity;
         logging.AppLogger.log("onFiltersClick: ");
         Log.d("events_firebase", "logAnalytic: ".concat("Home_Filer_Click"));
         // Same double-checked lazy creation of the shared analytics instance, locking on
         // n8.a_2.b, as in the other home listeners.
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
         analytics.a.b(null, "Home_Filer_Click", null, false);
         // 3 marks filters (beautify uses 1, HDR 2) and is set before launchGallery runs.
         homeActivity.processType = 3;
         homeActivity.launchGallery();
      } else {
         ShareActivity shareActivity = (ShareActivity)this.activity;
         shareActivity.onActionClick();
      }

   }

   /**
    * Parameters come as activity then kind, the reverse of the field order.
    */
   public FilterOrShareClickListener(androidx.appcompat.app.AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
}
