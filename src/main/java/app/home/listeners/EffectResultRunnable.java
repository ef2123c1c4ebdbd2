/*
 * A Runnable that passes a finished enhance bitmap to the shared show routine with process type 0
 * and the enhancement placement. HdrTask calls show directly with type 2. show sets the screen's
 * fields, updates the view, saves, refreshes availability and then, while billing is not ready,
 * shows an interstitial with a loading step.
 */
package app.home.listeners;

import android.graphics.Bitmap;

import com.mibenex.photo.remover.enhance.photo.quality.activities.EmptyAdListener;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;

import app.ads.AdManager;
import app.billing.BillingManager;

/** Hands the enhance result to the screen on the UI thread. */
public final class EffectResultRunnable implements Runnable {
    public final PhotoEffectsActivity activity;
    public final Bitmap bitmap;

    public EffectResultRunnable(PhotoEffectsActivity activity, int kind, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        show(activity, 0, bitmap, "aipe_inter_enhancement");
    }

    /**
     * Shows an effect result as applyBeautyEffect does: the processed bitmap in the before/after
     * view, stored as the processed image, its control disabled, then an interstitial unless ready.
     */
    public static void show(PhotoEffectsActivity activity, int processType, Bitmap bitmap, String placement) {
        activity.processType = processType;
        activity.processedBitmap = bitmap;
        activity.updateBeforeAfterView(bitmap);
        activity.saveImage(false);
        activity.updateEffectAvailability();
        // ready is set by AcknowledgeListener.onAcknowledgeResult on response code 0. Until then,
        // every result is followed by an interstitial for the given placement.
        if (!BillingManager.getInstance().ready) {
            AdManager.getInstance().showInterstitialWithLoading(activity, new EmptyAdListener(), placement);
        }
    }
}
