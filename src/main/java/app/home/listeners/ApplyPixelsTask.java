/*
 * Runnable that holds a filter activity and an int pixel array and, when run, passes that same
 * array, not a copy, to applyFiltersSequentially.
 */
package app.home.listeners;

import com.mibenex.photo.remover.enhance.photo.quality.activities.FilterEffectsActivity;

public final class ApplyPixelsTask implements Runnable {
    public final FilterEffectsActivity activity;
    public final int[] pixels;
    public ApplyPixelsTask(FilterEffectsActivity filterEffectsActivity, int[] pixels) {
        this.activity = filterEffectsActivity;
        this.pixels = pixels;
    }

    @Override 
    public final void run() {
        this.activity.applyFiltersSequentially(this.pixels);
    }
}
