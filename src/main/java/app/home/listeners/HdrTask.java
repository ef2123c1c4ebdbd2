/*
 * Chooses between two pipelines by AppFlags.openCvLoaded. The OpenCV path runs localContrast and
 * then the activity's sharpenImage; the fallback uses the processor's adjustContrast at 1.15 and
 * sharpen at 0.6. Both then get applySaturation at 0.25. The result reaches the screen only
 * through runOnUiThread, handing EffectResultRunnable.show process type 2 and the HDR placement.
 */
package app.home.listeners;

import android.graphics.Bitmap;

import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;

import effects.ImageEffectProcessor;
import utils.AppFlags;
import utils.BitmapUtils;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * The HDR task, run on the effect executor: the original with local contrast, detail and
 * saturation lifted, shown like the other effects.
 */
public final class HdrTask implements Runnable {
    public final PhotoEffectsActivity activity;

    public HdrTask(int kind, PhotoEffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PhotoEffectsActivity screen = activity;
        ImageEffectProcessor processor = screen.imageProcessor;
        Bitmap hdr = BitmapUtils.copyBitmap(screen.originalBitmap);
        hdr = AppFlags.openCvLoaded
                ? PhotoEffectsActivity.sharpenImage(localContrast(hdr))
                : processor.sharpen(processor.adjustContrast(hdr, 1.15f), 0.6f);
        Bitmap result = processor.applySaturation(hdr, 0.25f);
        // result is effectively final, so the lambda can capture it; hdr is reassigned and could
        // not be captured.
        screen.runOnUiThread(() -> EffectResultRunnable.show(screen, 2, result, "aipe_inter_hdr"));
    }

    /** Pushes each pixel away from the mean of a wide neighbourhood (a large-radius unsharp mask). */
    static Bitmap localContrast(Bitmap source) {
        Mat image = new Mat();
        Utils.bitmapToMat(source, image);
        Mat wide = new Mat();
        // Size(0, 0) lets OpenCV derive the kernel size from sigma. Sigma is the longer side over
        // 40, plus 1: a 4000x3000 image gives 4000 / 40 + 1 = 101.
        Imgproc.GaussianBlur(image, wide, new Size(0, 0), Math.max(image.cols(), image.rows()) / 40.0 + 1);
        // 1.5 * image - 0.5 * blur equals image + 0.5 * (image - blur). A pixel of 200 on a local
        // mean of 160 becomes 220, and 8-bit results saturate to 0..255.
        Core.addWeighted(image, 1.5, wide, -0.5, 0, image);
        // ARGB_8888 matches the four-channel 8-bit Mat that bitmapToMat produced, which
        // matToBitmap needs.
        Bitmap result = Bitmap.createBitmap(image.cols(), image.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(image, result);
        return result;
    }
}
