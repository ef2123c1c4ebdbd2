// Stand-in for the Google Mobile Ads SDK internal yo0 (a provider of xo0 values).
package com.google.android.gms.internal.ads;

public interface yo0 extends pa2 {
    @Override
    xo0 b();
}
