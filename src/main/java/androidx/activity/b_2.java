package androidx.activity;

import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;

import app.home.listeners.PhotoEffectsRunnable;

/** After a save: hides the dialog and goes on to sharing (an app lambda under a library name). */
public final class b_2 implements Runnable {
    public final int kind;
    public final PhotoEffectsActivity activity;

    public b_2(int kind, PhotoEffectsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        new PhotoEffectsRunnable(activity, kind).run();
    }
}
