/*
 * Serves three callback roles through one target field. d forwards its argument to a Kotlin
 * function, and then either combines two remote-config tasks or wraps target in a finished task.
 * onActivityResult passes the URI held by the picker's Q provider on to the picker. With type 2,
 * then starts b() on target's c and d, waits for both with whenAllComplete, and continues on
 * target's executor b with a w9.a_2 built from the target and both tasks.
 */
package app.home.listeners;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * type only selects the branch in then; d and onActivityResult each cast target to their own type.
 */
public final class SwitchingCallback implements SuccessContinuation, d8.b_2, ActivityResultCallback {

   public final int type;
   public final Object target;
   public SwitchingCallback(int type, Object target){
      this.type = type;
      this.target = target;
   }

   @Override
   public final void d(Object result) {
      Function1 callback = (Function1) this.target;
      // target must be a Function1 here, and the result is passed to it as is.
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(result);
   }

   @Override
   public final Task then(Object obj1) {

      switch (this.type) {
         case 2:
            w9.b_2 firebaseRemoteConfig = (w9.b_2) this.target;

            // Both tasks are started before the wait, so they run side by side. whenAllComplete
            // completes even if one fails, leaving the continuation to inspect each task.
            Task<x9.d_2> fetch = firebaseRemoteConfig.c.b();

            Task<x9.d_2> fetchConfig = firebaseRemoteConfig.d.b();

            Task firebaseRemoteConfigTask = Tasks.whenAllComplete(fetch, fetchConfig);

            // The continuation runs on the Executor held in target's b.
            return firebaseRemoteConfigTask.continueWithTask(firebaseRemoteConfig.b, new w9.a_2(firebaseRemoteConfig, fetch, fetchConfig));
         // Any other type ignores obj1 and wraps target in a completed task.
         default:
            com.google.firebase.remoteconfig.internal.a_2.a_3 firebaseRemoteConfigFetchTask = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
            return Tasks.forResult(firebaseRemoteConfigFetchTask);
      }
   }

   @Override
   public final void onActivityResult(Object obj) {
      ImagePickerActivity pickerActivity = (ImagePickerActivity) this.target;
      ActivityResult result = (ActivityResult) obj;
      Intrinsics.checkNotNullParameter(pickerActivity, "this$0");
      y3.b_2 provider = pickerActivity.Q;
      // Acts only when the picker's Q is set; otherwise the result is dropped.
      if (provider != null) {
         Intrinsics.checkNotNullExpressionValue(result, "it");
         int resultCode = result.getResultCode();
         ImagePickerActivity providerActivity = provider.a;
         // On RESULT_OK the URI in the provider's d is passed to S with true, where the gallery
         // path in ActivityResultHandler passes false. d must be non-null, or checkNotNull throws.
         // Any other code runs the provider's a, then the picker's U.
         if (resultCode == -1) {
            try {
               if (false) {
                  throw (IOException) null;
               }

               Uri imageUri = provider.d;
               Intrinsics.checkNotNull(imageUri);
               providerActivity.S(true, imageUri);
            } catch (IOException e) {
               provider.b(R.string.error_failed_to_crop_image);
            }
         } else {
            provider.a();
            providerActivity.U();
         }
      }

   }
}
