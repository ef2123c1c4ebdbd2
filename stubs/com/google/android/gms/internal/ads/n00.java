// Stand-in for the Google Mobile Ads SDK internal n00 (a bridge of configuration and client).
package com.google.android.gms.internal.ads;

public final class n00 {
    public n00(ia2 config, pa2 client) {
    }
}
