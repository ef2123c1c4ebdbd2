/*
 * Runs one of two steps for PhotoEffectsActivity, and ClickRouter queues step 0 on the activity's
 * executor. Step 0 copies originalBitmap and passes it through noise reduction, smoothing,
 * optional OpenCV stages, a level filter, contrast and sharpening. It then posts the final bitmap
 * to the UI thread and logs an analytics event. Any other step closes the dialog and opens the
 * share screen, directly when billing is ready or after an interstitial otherwise.
 */
package app.home.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.ShareActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdManager;
import app.billing.BillingManager;
import imagefilters.FilterParams;
import imaging.ImageFilterBuilder;
import utils.AppFlags;
import utils.BitmapUtils;
import utils.DialogManager;

public final class PhotoEffectsRunnable implements Runnable {

    /**
     * 0 runs the enhance pipeline, and any other value runs the dismiss-and-share path.
     */
    public final int step;
    public final PhotoEffectsActivity activity;

    @Override
    public final void run() {
        int i = step;
        PhotoEffectsActivity photoEffectsActivity = activity;
        switch (i) {
            case 0:
                // The pipeline works on a copy, so originalBitmap is kept. processedBitmap holds
                // that unfiltered copy, not the final result.
                Bitmap sourceBitmap = BitmapUtils.copyBitmap(photoEffectsActivity.originalBitmap);
                photoEffectsActivity.processedBitmap = sourceBitmap;
                Bitmap denoisedBitmap = photoEffectsActivity.imageProcessor.reduceNoise(sourceBitmap, 0.05f);

                Bitmap smoothedBitmap = photoEffectsActivity.imageProcessor.smooth(denoisedBitmap, 0.05f);
                Bitmap enhancedBitmap = smoothedBitmap;
                // OpenCV stages run only when the flag is set: denoise at 5.0, sharpen, then
                // denoise at 2.5. Without the flag the smoothed bitmap goes straight to the level
                // filter.
                if (AppFlags.openCvLoaded) {

                    Bitmap bitmapDenoiseImage = PhotoEffectsActivity.denoiseImage(smoothedBitmap, 5.0f);
                    Bitmap bitmapSharpenImage = PhotoEffectsActivity.sharpenImage(bitmapDenoiseImage);
                    enhancedBitmap = PhotoEffectsActivity.denoiseImage(bitmapSharpenImage, 2.5f);
                }
                ImageFilterBuilder contrastAdjustBuilder = new ImageFilterBuilder(photoEffectsActivity);
                FilterParams params = new FilterParams();
                // The value 15.0 is set both on the level field and through setFloat at
                // levelLocation before the filter is attached.
                params.level = 15.0f;
                params.setFloat(params.levelLocation, 15.0f);
                contrastAdjustBuilder.setFilter(params);
                contrastAdjustBuilder.setImage(enhancedBitmap);
                Bitmap filteredBitmap = contrastAdjustBuilder.getFilteredBitmap();
                // Order matters: shadow filter, then contrast 1.075, then sharpen 0.02. Only the last
                // bitmap reaches the UI.
                Bitmap contrastBitmap = photoEffectsActivity.imageProcessor.adjustContrast(filteredBitmap, 1.075f);
                Bitmap sharpenedBitmap = photoEffectsActivity.imageProcessor.sharpen(contrastBitmap, 0.02f);


                // Only sharpenedBitmap is handed to the UI thread, through EffectResultRunnable
                // with code 2. The analytics event below is logged after this post, not after the
                // UI update finishes.
                photoEffectsActivity.runOnUiThread(new EffectResultRunnable(photoEffectsActivity, 2, sharpenedBitmap));

                Log.d("events_firebase", "logAnalytic: ".concat("Processing_Enhance_Btn_Click"));
                // Create the shared analytics instance on first use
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
                firebaseAnalytics.a.b(null, "Processing_Enhance_Btn_Click", null, false);
                return;

            default:
                DialogManager.getInstance().dismissDialog();
                // With billing ready the share screen opens at once. Otherwise an interstitial is
                // shown, and PhotoShareListener takes over when it finishes.
                if (BillingManager.getInstance().ready) {
                    photoEffectsActivity.startActivity(new Intent(photoEffectsActivity, (Class<?>) ShareActivity.class));
                } else {
                    AdManager.getInstance().showInterstitialWithLoading(photoEffectsActivity, new PhotoShareListener(photoEffectsActivity), "aipe_inter_save_click");
                }
                return;
        }
    }

    public PhotoEffectsRunnable(PhotoEffectsActivity photoEffectsActivity, int i) {
        this.step = i;
        this.activity = photoEffectsActivity;
    }
}
