/*
 * Image adjustments that copy a bitmap's pixels into an int array, change them, and build a fresh
 * ARGB_8888 bitmap from the result. Tone changes go through a 4x5 colour matrix (withMatrix, then
 * applyMatrix). Sharpening, smoothing and noise reduction share one 3x3 neighbourhood pass (mix),
 * which differs only in the sign of the amount and in whether the mean or the median is taken. The
 * filterBuilder field is built here for callers that run FilterParams filters.
 */
package effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import imaging.ImageFilterBuilder;

import java.util.Arrays;

/** CPU effects over pixel arrays; each returns a new bitmap and leaves its input as it is. */
public final class ImageEffectProcessor {
    public final ImageFilterBuilder filterBuilder;

    public ImageEffectProcessor(Context context) {
        filterBuilder = new ImageFilterBuilder(context);
    }

    /** Exposure in stops: every channel times 2^ev. */
    public Bitmap applyExposure(Bitmap bitmap, float ev) {
        // Example: ev 1 gives scale 2, so a channel of 100 becomes 200 and 200 is clamped to 255;
        // ev -1 halves every channel.
        float scale = (float) Math.pow(2, ev);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(scale, scale, scale, 1f);
        return withMatrix(bitmap, matrix);
    }

    /** Saturation raised by the fraction (0.05 = 5 % more colour). */
    public Bitmap applySaturation(Bitmap bitmap, float amount) {
        ColorMatrix matrix = new ColorMatrix();
        // setSaturation(1) is the identity, so amount 0 leaves colours as they are and amount -1
        // gives greyscale.
        matrix.setSaturation(1f + amount);
        return withMatrix(bitmap, matrix);
    }

    /** Contrast as a factor around mid grey; 1 leaves the image. */
    public Bitmap adjustContrast(Bitmap bitmap, float contrast) {
        // The offset keeps mid grey fixed: v*c + 127.5*(1-c) equals 127.5 when v does. Example:
        // contrast 1.2 gives t -25.5, so 200 becomes 214.5, which rounds to 215.
        float t = 127.5f * (1f - contrast);
        return withMatrix(bitmap, new ColorMatrix(new float[]{
                contrast, 0, 0, 0, t, 0, contrast, 0, 0, t, 0, 0, contrast, 0, t, 0, 0, 0, 1, 0}));
    }

    /** Sharpness as a factor: 1 leaves the image, 1.06 adds 6 % of its fine detail. */
    public Bitmap applySharpness(Bitmap bitmap, float factor) {
        return sharpen(bitmap, factor - 1f);
    }

    /** Unsharp mask: adds amount times each pixel's difference from its 3x3 mean. */
    public Bitmap sharpen(Bitmap bitmap, float amount) {
        // The negated amount makes mix push each value away from the mean: v + a*(v - mean).
        // Example: v 100, mean 90 and amount 0.06 give 100.6, which rounds to 101.
        return mix(bitmap, false, -amount);
    }

    /** Moves each pixel the fraction toward its 3x3 mean. */
    public Bitmap smooth(Bitmap bitmap, float amount) {
        return mix(bitmap, false, amount);
    }

    /** Moves each pixel the fraction toward its 3x3 median, which drops speckle noise. */
    public Bitmap reduceNoise(Bitmap bitmap, float amount) {
        return mix(bitmap, true, amount);
    }

    /** Applies the colour matrix to ARGB pixels in place. */
    public static void applyMatrix(int[] pixels, ColorMatrix matrix) {
        // getArray is row-major: indices 0-4 make red, 5-9 green, 10-14 blue and 15-19 alpha, each
        // row holding four weights over r, g, b, a plus an offset in 0-255 units.
        float[] m = matrix.getArray();
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Alpha is read with an unsigned shift so that an opaque pixel's sign bit does not
            // spread into it.
            int a = c >>> 24, r = c >> 16 & 0xff, g = c >> 8 & 0xff, b = c & 0xff;
            // Every channel is rounded and clamped to 0-255 before packing, so no result spills
            // into the neighbouring byte.
            pixels[i] = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]) << 24
                    | clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]) << 8
                    | clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
        }
    }

    private static Bitmap withMatrix(Bitmap bitmap, ColorMatrix matrix) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // getPixels with stride w fills the array row by row, so pixel (x, y) sits at y*w + x.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        applyMatrix(pixels, matrix);
        return toBitmap(pixels, w, h);
    }

    /** Moves every colour channel the fraction toward its 3x3 mean or median (edges repeat). */
    private static Bitmap mix(Bitmap bitmap, boolean median, float amount) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Results go to a separate array, so every pixel is computed from unfiltered neighbours
        // and never from already changed ones.
        int[] out = new int[pixels.length];
        // One reusable buffer per colour channel for the nine neighbours; it is refilled for every
        // pixel, so sorting it in pick does no harm.
        int[][] near = new int[3][9];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    // Coordinates are clamped to the image, so at an edge or corner the border
                    // pixels are counted again in place of the missing ones; a 1x1 image sees its
                    // one pixel nine times.
                    int row = Math.min(h - 1, Math.max(0, y + dy)) * w;
                    for (int dx = -1; dx <= 1; dx++, n++) {
                        int c = pixels[row + Math.min(w - 1, Math.max(0, x + dx))];
                        near[0][n] = c >> 16 & 0xff;
                        near[1][n] = c >> 8 & 0xff;
                        near[2][n] = c & 0xff;
                    }
                }
                int c = pixels[y * w + x];
                // Alpha is copied unchanged; only red, green and blue are filtered.
                int result = c & 0xff000000;
                for (int ch = 0; ch < 3; ch++) {
                    int shift = 16 - 8 * ch;
                    int v = c >> shift & 0xff;
                    // Amount 1 replaces the value with the mean or median, 0 keeps it, and a
                    // negative amount moves the value away from it.
                    result |= clamp(v + amount * (pick(near[ch], median) - v)) << shift;
                }
                out[y * w + x] = result;
            }
        }
        return toBitmap(out, w, h);
    }

    private static int pick(int[] values, boolean median) {
        if (median) {
            Arrays.sort(values);
            // After nine values are sorted, the fifth one, at index 4, is the median, so a single
            // bright speck among eight dark neighbours is dropped.
            return values[4];
        }
        int sum = 0;
        for (int v : values) {
            sum += v;
        }
        // Adding 4 before dividing by 9 rounds to the nearest integer: a sum of 22 (2.44) gives 2,
        // and 23 (2.56) gives 3.
        return (sum + 4) / 9;
    }

    private static Bitmap toBitmap(int[] pixels, int w, int h) {
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static int clamp(float v) {
        // Values at or past the ends are pinned to 0 or 255; the rest round to the nearest
        // integer.
        return v <= 0 ? 0 : v >= 255 ? 255 : Math.round(v);
    }
}
