// Stand-in for Material's SideSheetBehavior (not in Material 1.4.0), with the members the app's
// merged settling runnable uses; a stand-in.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.home.listeners.DialogRunnable;

/** A side sheet moved by a ViewDragHelper; h = state (2 = settling), s(int) sets it. */
public class SideSheetBehavior {
    public static final int STATE_SETTLING = 2;
    public View view;
    public ViewDragHelper i;
    public int h;

    /** Sets the sheet's state. */
    public void s(int state) {
        h = state;
    }

    /** Settles the sheet frame by frame towards state a (DialogRunnable's default branch). */
    public static final class c_2 {
        public final SideSheetBehavior this$0;
        public int a;
        /** Whether a settling step is posted. */
        public boolean b;

        public c_2(SideSheetBehavior behavior) {
            this.this$0 = behavior;
        }

        public void a(int state) {
            a = state;
            if (!b && this$0.view != null) {
                ViewCompat.postOnAnimation(this$0.view, new DialogRunnable(1, this));
                b = true;
            }
        }
    }
}
