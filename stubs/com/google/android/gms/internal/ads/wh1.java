// Stand-in for the Google Mobile Ads SDK internal wh1 (a view tracker).
package com.google.android.gms.internal.ads;

import android.view.View;

import java.lang.ref.WeakReference;

/** Tracks the last view handed to it. */
public final class wh1 {
    public WeakReference<View> b;

    public void a(View view) {
        b = new WeakReference<>(view);
    }
}
