package androidx.fragment.app;

import android.graphics.Bitmap;

import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;

/** Hands the beauty result to applyBeautyEffect on the UI thread (an app lambda under a library name). */
public final class g_2 implements Runnable {
    public final PhotoEffectsActivity activity;
    public final Bitmap bitmap;

    public g_2(PhotoEffectsActivity activity, int kind, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        activity.applyBeautyEffect(bitmap);
    }
}
