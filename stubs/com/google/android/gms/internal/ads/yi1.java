// Stand-in for the Google Mobile Ads SDK internal yi1 (media utilities).
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class yi1 {
    /** The device SDK level. */
    public static final int a = Build.VERSION.SDK_INT;
}
