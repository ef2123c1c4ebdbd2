// Stand-in for the Google Mobile Ads SDK internal tq1 (the empty immutable map).
package com.google.android.gms.internal.ads;

import java.util.Collections;

public final class tq1 {
    public static final sp1 v = new sp1(Collections.emptyMap());
}
