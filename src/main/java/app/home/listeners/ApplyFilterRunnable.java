/*
 * Runnable that, when run, calls c on the filter activity adapter's field a with the index fixed
 * at construction; it holds no other state.
 */
package app.home.listeners;

import com.mibenex.photo.remover.enhance.photo.quality.activities.FilterEffectsActivity;

public final class ApplyFilterRunnable implements Runnable {
    public final FilterEffectsActivity activity;
    public final int index;
    public ApplyFilterRunnable(FilterEffectsActivity filterEffectsActivity, int index) {
        this.activity = filterEffectsActivity;
        this.index = index;
    }

    @Override 
    public final void run() {
        this.activity.adapter.a.c(this.index);
    }
}
