package app.home.listeners;

import android.graphics.Bitmap;

import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;

/**
 * Hands the captured bitmap to applyBeautyEffect. Posted with runOnUiThread after the beauty pass,
 * with its result or, when the pass fails, the processed bitmap.
 */
public final class ShowBitmapRunnable implements Runnable {
    public final PhotoEffectsActivity activity;
    public final Bitmap bitmap;
    public ShowBitmapRunnable(PhotoEffectsActivity photoEffectsActivity, Bitmap bitmap) {
        this.activity = photoEffectsActivity;
        this.bitmap = bitmap;
    }

    @Override 
    public final void run() {
        this.activity.applyBeautyEffect(this.bitmap);
    }
}
