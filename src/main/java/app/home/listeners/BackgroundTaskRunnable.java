/*
 * Runnable whose action is picked by kind. Kind 0 runs the beauty pass on a photo effects
 * activity, shows the result and logs an analytics event. Kind 1 shows a purchase-failure toast
 * and log line on a premium activity. Kind 2 fires a purchase callback, and any other value calls
 * h on the target. Each case casts target, so the object passed in must match the kind or a
 * ClassCastException is thrown.
 */
package app.home.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Log;
import android.widget.Toast;

import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PremiumActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import utils.AdBannerLoader;
import utils.BitmapUtils;

public final class BackgroundTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public BackgroundTaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override 
    public final void run() {
        switch (this.kind) {
            case 0:
                PhotoEffectsActivity photoActivity = (PhotoEffectsActivity) this.target;
                try {
                    // Work on a copy so originalBitmap is left as it was; the copy also becomes
                    // processedBitmap, the value shown if a later step throws.
                    Bitmap processedCopy = BitmapUtils.copyBitmap(photoActivity.originalBitmap);
                    photoActivity.processedBitmap = processedCopy;
                    Bitmap beautySkinTreatedBitmap = PhotoEffectsActivity.smoothSkin(processedCopy);
                    Bitmap editableMutableBitmap = BitmapUtils.copyBitmap(photoActivity.processedBitmap);
                    int width = editableMutableBitmap.getWidth();
                    int height = editableMutableBitmap.getHeight();
                    // Blank bitmap with the same width, height and config as the copy; the plain
                    // copy is drawn first and the smoothed one over it, both with an identity
                    // matrix, so they line up pixel for pixel.
                    Bitmap combinedBitmap = Bitmap.createBitmap(width, height, editableMutableBitmap.getConfig());
                    Canvas canvas = new Canvas(combinedBitmap);
                    canvas.drawBitmap(editableMutableBitmap, new Matrix(), null);
                    canvas.drawBitmap(beautySkinTreatedBitmap, new Matrix(), null);
                    final Bitmap filteredBitmap = photoActivity.applyBeautyFilter(combinedBitmap);
                    // Display goes through runOnUiThread, which posts the runnable when called off
                    // the main thread and runs it at once on it.
                    photoActivity.runOnUiThread(new ShowBitmapRunnable(photoActivity, filteredBitmap));
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // Any exception in the pass falls back to showing processedBitmap, which still
                    // holds its earlier value if the first copy itself failed.
                    Bitmap bitmap = photoActivity.processedBitmap;
                    photoActivity.runOnUiThread(new ShowBitmapRunnable(photoActivity, bitmap));
                }
                // The event is logged after either branch, so a failed pass is still counted.
                Log.d("events_firebase", "logAnalytic: " + "Processing_Beauty_Btn_Click");
                // Check, lock on n8.a_2.b, then check again, so concurrent callers create the
                // shared FirebaseAnalytics instance at most once.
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
                // Throws if the shared instance is still null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(analytics);
                analytics.a.b(null, "Processing_Beauty_Btn_Click", null, false);
                break;
            case 1:
                PremiumActivity premiumActivity = (PremiumActivity) this.target;
                // Kotlin null check on the cast target; a null target throws here.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                Toast.makeText(premiumActivity, "Subscription failed to purchase", Toast.LENGTH_SHORT).show();
                logging.AppLogger.log("Subscription failed to purchase");
                break;
            case 2:
                AdBannerLoader.PurchaseCallback purchaseCallback = (AdBannerLoader.PurchaseCallback) this.target;
                purchaseCallback.onPurchaseComplete();
                break;
            // Any kind other than 0, 1 or 2 lands here, so the target must be the timepicker c_2
            // type.
            default:
                ((com.google.android.material.timepicker.c_2) this.target).h();
        }
    }
}
