/*
 * A runnable whose behavior is picked by type. Type 0 treats target as a SplashActivity and shows
 * and logs a short subscription-failure message. Any other type treats target as
 * FirebaseMessaging. Unless the messaging preferences already mark proxy notifications as
 * initialized, it reads the delegation flag from the app's manifest metadata, defaulting to true.
 * On API 29 and above it then runs t9.v_2 with that flag and a new TaskCompletionSource.
 */
package app.home.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.widget.Toast;

import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

public final class DelayedTaskRunnable implements Runnable {
   /**
    * 0 selects the toast path and every other value the messaging path, so target must match the
    * chosen type.
    */
   public final int type;
   public final Object target;

   public DelayedTaskRunnable(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      int type = this.type;
      boolean delegationEnabled = true;
      Object thirdObj = this.target;
      switch (type) {
         case 0:
            SplashActivity activity = (SplashActivity) thirdObj;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Toast needs a thread with a Looper, so a type-0 instance has to run on one, such as
            // the main thread.
            Toast.makeText(activity, "Subscription failed to purchase", Toast.LENGTH_SHORT).show();
            AppLogger.log("Subscription failed to purchase");
            break;
         default:
            FirebaseMessaging messaging = (FirebaseMessaging) thirdObj;

            Context context = messaging.d;

            // getApplicationContext may return null, in which case the messaging context is used
            // for the preferences.
            Context applicationContext = context.getApplicationContext();

            if (applicationContext == null) {
               applicationContext = context;
            }

            SharedPreferences preferences = applicationContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
            // The flag is only read here; once it is true, nothing else in this branch runs.
            if (!preferences.getBoolean("proxy_notification_initialized", false)) {
               try {
                  PackageManager packageManager = context.getApplicationContext().getPackageManager();
                  if (packageManager != null) {
                     Context appContext = context.getApplicationContext();
                     // 128 is PackageManager.GET_META_DATA, which is required for metaData to be
                     // filled in.
                     ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                     if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        // Only an explicit manifest entry changes the default of true. A missing
                        // bundle or key leaves it unchanged, and a missing package also yields
                        // true.
                        if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                           delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                        }
                     }
                  }
               } catch (PackageManager.NameNotFoundException e) {
                  delegationEnabled = true;
               }

               // Below API 29 the flag is not applied; t9.v_2 runs only on 29 and above.
               if (Build.VERSION.SDK_INT < 29) {
                  Tasks.forResult(null);
               } else {
                  TaskCompletionSource completionSource = new TaskCompletionSource<>();
                  new t9.v_2(context, delegationEnabled, completionSource).run();
               }
            }
            break;
      }
   }
}
