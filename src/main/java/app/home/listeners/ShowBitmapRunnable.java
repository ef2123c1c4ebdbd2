package app.home.listeners;

import android.graphics.Bitmap;

import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;

/**
 * Hands the captured bitmap to applyBeautyEffect. Posted with runOnUiThread as the fallback after
 * a failed beauty pass.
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
