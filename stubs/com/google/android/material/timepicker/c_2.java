// Stand-in for the Material time picker's radial view group (package-private in Material
// 1.4.0); a stand-in that hands on to the real class.
package com.google.android.material.timepicker;

import android.content.Context;
import android.util.AttributeSet;

/** Lays its children out on a circle; h() is the posted re-layout (BackgroundTaskRunnable's default). */
public class c_2 extends RadialViewGroup {
    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void h() {
        updateLayoutParams();
    }
}
