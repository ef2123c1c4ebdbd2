// Stand-in for the Google Mobile Ads SDK internal zj (the flags of the client).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zj {
    public static final wk g9 = wk.e("gads:init:background", false);
    public static final wk h9 = wk.e("gads:app_open:background", false);
    public static final wk l0 = wk.e("gads:signals:enabled", false);
    public static final wk m0 = new wk("gads:signals:list", "");
    public static final wk C1 = wk.e("gads:video:report_metadata", false);
    public static final wk p4 = wk.e("gads:view:track", false);

    /** Prepares the flags; they keep their defaults unless a test sets values in the registry. */
    public static void a(Context context) {
    }
}
