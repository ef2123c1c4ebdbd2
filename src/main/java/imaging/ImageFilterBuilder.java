/*
 * Holds a filter and a source image that the caller sets. On request it copies the image's pixels,
 * lets the filter change them in place, and builds a new ARGB_8888 bitmap from them, leaving the
 * source bitmap as it is.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;

import imagefilters.FilterParams;

/** Runs one filter over an image on the CPU. */
public class ImageFilterBuilder {
    private FilterParams filter;
    private Bitmap image;

    /**
     * The context is not used.
     */
    public ImageFilterBuilder(Context context) {
    }

    public void setFilter(FilterParams filter) {
        this.filter = filter;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    /** The image with the filter applied, as a new bitmap. */
    public Bitmap getFilteredBitmap() {
        // setFilter and setImage must both have been called first; if either is missing, this ends
        // in a NullPointerException.
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        filter.apply(pixels);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }
}
