// Stand-in for OpenCV's Android helper org.opencv.android.Utils (its natives exist only on
// Android). Converts between Bitmap pixels and Mat in Java; the image work stays in real OpenCV.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {

    /** Fills mat with the bitmap as 8-bit RGBA (CV_8UC4), as on Android. */
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // getPixels gives unpremultiplied colors for any bitmap config, while OpenCV's native copy
        // keeps the premultiplied ARGB_8888 or RGB_565 buffer and rejects other configs.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] data = new byte[pixels.length * 4];
        for (int i = 0, j = 0; i < pixels.length; i++) {
            int c = pixels[i];
            data[j++] = (byte) (c >> 16);
            data[j++] = (byte) (c >> 8);
            data[j++] = (byte) c;
            data[j++] = (byte) (c >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, data);
    }

    /** Writes an 8-bit gray, RGB or RGBA mat of the bitmap's size into the bitmap. */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int w = mat.cols();
        int h = mat.rows();
        int cn = mat.channels();
        if (mat.depth() != CvType.CV_8U || cn == 2 || w != bitmap.getWidth() || h != bitmap.getHeight()) {
            throw new IllegalArgumentException("Mat must be 8-bit 1, 3 or 4 channels of the bitmap's size");
        }
        byte[] data = new byte[w * h * cn];
        mat.get(0, 0, data);
        int[] pixels = new int[w * h];
        for (int i = 0, j = 0; i < pixels.length; i++, j += cn) {
            int r = data[j] & 0xff;
            int g = cn > 1 ? data[j + 1] & 0xff : r;
            int b = cn > 1 ? data[j + 2] & 0xff : r;
            int a = cn == 4 ? data[j + 3] & 0xff : 255;
            pixels[i] = a << 24 | r << 16 | g << 8 | b;
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
