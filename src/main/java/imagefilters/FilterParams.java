/*
 * Base filter that ImageFilterBuilder calls with an image's pixels; apply reads its strength from
 * values at levelLocation, which setFloat fills beforehand.
 */
package imagefilters;

/**
 * Filter for ImageFilterBuilder: lifts the shadows by up to the level (0-255 scale), fading to
 * nothing at white. setFloat sets the value the filter runs with, at its location.
 */
public class FilterParams {
    public float level;
    public int levelLocation;
    /**
     * The array has one slot, so setFloat and levelLocation only accept 0; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    protected final float[] values = new float[1];

    public void setFloat(int location, float value) {
        values[location] = value;
    }

    /** Filters ARGB pixels in place. */
    public void apply(int[] pixels) {
        float lift = values[levelLocation];
        // A 256-entry lookup table is built once per call, and each channel is then one table
        // read. The lift scales with (1 - i/255) squared: with lift 20, 0 becomes 20, 128 about
        // 133, and 255 stays 255.
        int[] curve = new int[256];
        for (int i = 0; i < 256; i++) {
            float dark = 1f - i / 255f;
            curve[i] = Math.max(0, Math.min(255, Math.round(i + lift * dark * dark)));
        }
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Alpha is kept, while red, green and blue all go through the same curve.
            pixels[i] = c & 0xff000000 | curve[c >> 16 & 0xff] << 16 | curve[c >> 8 & 0xff] << 8 | curve[c & 0xff];
        }
    }
}
