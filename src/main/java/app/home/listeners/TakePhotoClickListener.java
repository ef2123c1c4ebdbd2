/*
 * Handles the picker dialog's camera choice. It logs Take_Your_Photo_Btn_Click, sets the home
 * activity's process type to -1, calls launchCamera and then dismisses the dialog.
 */
package app.home.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class TakePhotoClickListener implements View.OnClickListener {
   public final HomeActivity activity;
   public final Dialog dialog;

   public TakePhotoClickListener(HomeActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      HomeActivity homeActivity = this.activity;
      Dialog currentDialog = this.dialog;
      Log.d("events_firebase", "logAnalytic: ".concat("Take_Your_Photo_Btn_Click"));
      // The shared analytics instance is created once, with double-checked locking on n8.a_2.b, as
      // in the gallery choice.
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
      analytics.a.b(null, "Take_Your_Photo_Btn_Click", null, false);
      // -1 matches the gallery choice. The dialog closes only after launchCamera returns, so an
      // exception there leaves it open.
      homeActivity.processType = -1;
      homeActivity.launchCamera();
      currentDialog.dismiss();
   }


}
