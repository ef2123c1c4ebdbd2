// Stand-in for the Google Mobile Ads SDK internal k00 (the task runner).
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Task runner for a context; a() starts it (the stand-in has no tasks to run). */
public final class k00 {
    public boolean c;

    public k00(Context context) {
    }

    public void a() {
        c = true;
    }
}
