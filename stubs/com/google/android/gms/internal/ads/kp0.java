// Stand-in for the Google Mobile Ads SDK internal kp0 (an owner of a web-view configuration).
package com.google.android.gms.internal.ads;

public final class kp0 {
    public he1 a;
}
