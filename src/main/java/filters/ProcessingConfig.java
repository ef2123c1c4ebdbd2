/*
 * A fixed colour matrix, run in place through ImageEffectProcessor.applyMatrix, whose strength
 * grows with preset. It replaces the shadow lift of FilterParams, so values set with setFloat have
 * no effect here.
 */
package filters;

import android.graphics.ColorMatrix;

import effects.ImageEffectProcessor;
import imagefilters.FilterParams;

/** The beauty look for ImageFilterBuilder: a warmer, slightly brighter tone; higher presets warm more. */
public class ProcessingConfig extends FilterParams {
    public final int preset;

    public ProcessingConfig(int preset) {
        this.preset = preset;
    }

    @Override
    public void apply(int[] pixels) {
        // Example: preset 2 gives warm 0.12, so red 200 becomes 200*1.12+6 = 230 and green 200
        // becomes 200*1.06+4 = 216; blue only gains 2.
        float warm = 0.04f * (preset + 1);
        ImageEffectProcessor.applyMatrix(pixels, new ColorMatrix(new float[]{
                1f + warm, 0, 0, 0, 6, 0, 1f + warm / 2, 0, 0, 4, 0, 0, 1f, 0, 2, 0, 0, 0, 1, 0}));
    }
}
