/*
 * Handles the picker dialog's gallery choice. It logs Chose_From_Gallery_Btn_Click, sets the home
 * activity's process type to -1, opens the gallery and closes the dialog.
 */
package app.home.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ChooseGalleryClickListener implements View.OnClickListener {
   public final HomeActivity activity;
   public final Dialog dialog;

   public ChooseGalleryClickListener(HomeActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      HomeActivity homeActivity = this.activity;
      Dialog currentDialog = this.dialog;
      Log.d("events_firebase", "logAnalytic: ".concat("Chose_From_Gallery_Btn_Click"));
      // Lazily creates the shared FirebaseAnalytics instance with a double-checked lock on
      // n8.a_2.b, the same pattern the other home click listeners use.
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
      analytics.a.b(null, "Chose_From_Gallery_Btn_Click", null, false);
      // -1 differs from the 1, 2 and 3 set by the beautify, HDR and filter taps. The dialog is
      // dismissed only after launchGallery returns.
      homeActivity.processType = -1;
      homeActivity.launchGallery();
      currentDialog.dismiss();
   }


}
