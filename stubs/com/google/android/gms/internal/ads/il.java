// Stand-in for the Google Mobile Ads SDK internal il (the executor-choice flags).
package com.google.android.gms.internal.ads;

public final class il {
    public static final wk a = wk.e("gads:init:executor_a", false);
    public static final wk b = wk.e("gads:init:executor_b", false);
    public static final wk d = wk.e("gads:app_open:executor", false);
}
