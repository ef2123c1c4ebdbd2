/*
 * One callback object registered three ways. As the home picker's result callback, it loads and
 * scales the picked image and opens the editor, or else shows a toast. As a success listener with
 * a FirebaseMessaging owner, it calls h(0L) on the received t9.i0_2 when messaging.e() holds,
 * subscriber.h.a() is non-null and g is false. As a continuation with a w9.b_2 owner, it resets
 * c2.c after a successful task and pushes the result's experiment array into config.a.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

import logging.AppLogger;

/**
 * One object serves three callbacks, and each casts owner to a different type. Calling the one
 * that does not match owner throws ClassCastException.
 */
public final class HomePickerResultHandler implements androidx.activity.result.ActivityResultCallback, OnSuccessListener, Continuation {
    public final Object owner;

    public HomePickerResultHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        HomeActivity activity = (HomeActivity) owner;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;

        int resultCode = result.getResultCode();
        Intent data = result.getData();

        // Only RESULT_OK and 64 reach the toast path. Any other code, cancel included, returns
        // silently.
        if (resultCode != Activity.RESULT_OK) {
            // 64 is the picker's error result; anything else is ignored
            if (resultCode != 64) {
                return;
            }
            // A missing intent or a missing "extra.error" extra both give "Unknown Error!" in the
            // log.
            String error = data != null ? data.getStringExtra("extra.error") : null;
            String str = "2131886432: " + (error == null ? "Unknown Error!" : error);
            AppLogger.log(str);
        } else {
            // A RESULT_OK result must carry an intent. data is dereferenced here without a null
            // check.
            Uri uri = data.getData();
            try {
                // activity.bitmap is set first; openEditor runs only if loading and scaling did
                // not throw.
                activity.bitmap = getScaledBitmap(uri, activity);
                activity.openEditor();
                return;
            } catch (IOException e2) {
                // Only IOException is caught, so any other exception thrown while loading leaves
                // this method without a toast.
                AppLogger.log("2131886432: " + e2.getMessage());
            }
        }
        // Shown for result code 64 and for a failed load. A successful load returns before
        // reaching this line.
        Toast.makeText(activity, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
    }

    /**
     * Scales to width maxSize and keeps the aspect ratio. Example: 4000x3000 with maxSize 1080
     * gives ratio 1.333 and height 810. Smaller images are scaled up, and no filtering is applied.
     */
    private Bitmap getScaledBitmap(Uri photoUri, HomeActivity activity) throws IOException {
        // getBitmap decodes the whole picked image, and createScaledBitmap then makes the resized
        // copy. filter false means plain nearest-pixel sampling.
        Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), photoUri);
        int width = activity.screenWidth;
        float aspectRatio = (float) originalBitmap.getWidth() / originalBitmap.getHeight();
        // The cast truncates: a 1920x1080 image has ratio 1.7778, so a width of 1080 gives 607.5
        // and a height of 607.
        int height = (int) (width / aspectRatio);
        return Bitmap.createScaledBitmap(originalBitmap, width, height, false);
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging messaging = (FirebaseMessaging) owner;
        t9.i0_2 subscriber = (t9.i0_2) obj;

        if (messaging.e() && subscriber.h.a() != null) {
            boolean syncScheduled;
            // g is read under the subscriber's own lock, so the value seen is the latest one
            // written under that same lock.
            synchronized (subscriber) {
                syncScheduled = subscriber.g;
            }
            if (!syncScheduled) {
                subscriber.h(0L);
            }
        }
    }

    @Override
    public final Object then(Task task) {
        boolean activateAndUpdateConfigWithResponseAndETag;
        w9.b_2 config = (w9.b_2) owner;
        if (task.isSuccessful()) {
            x9.c_2 c2 = config.c;
            synchronized (c2) {
                // Reset under c2's lock so other readers synchronized on c2 never see a
                // half-updated value.
                c2.c = Tasks.forResult(null);
            }
            c2.b.a();
            if (task.getResult() != null) {
                // The result is cast to x9.d_2 and its d array is parsed by w9.b_2.c. Either
                // failure is only logged and does not change the return value.
                JSONArray jSONArray = ((x9.d_2) task.getResult()).d;
                i8.c_2 experiments = config.a;
                if (experiments != null) {
                    try {
                        experiments.b(w9.b_2.c(jSONArray));
                    } catch (i8.a_2 e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    } catch (JSONException e2) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e2);
                    }
                }
            } else {
                // A successful task with a null result skips the experiment update but still
                // returns true.
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activateAndUpdateConfigWithResponseAndETag = true;
        } else {
            activateAndUpdateConfigWithResponseAndETag = false;
        }
        // Boxed on return: true for any successful task and false otherwise, whatever happened to
        // the experiment update.
        return activateAndUpdateConfigWithResponseAndETag;
    }
}
