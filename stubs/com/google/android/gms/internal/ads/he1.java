// Stand-in for the Google Mobile Ads SDK internal he1 (a web-view configuration).
package com.google.android.gms.internal.ads;

public final class he1 {
    public Object a;
}
