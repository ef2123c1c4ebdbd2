/*
 * Holds one shared wk flag, made by wk.e from a name and true.
 */
package com.google.android.gms.internal.ads;

public final class ll {
    public static final wk a = wk.e("gads:clientside_javascript_flags:enabled", true);
}
