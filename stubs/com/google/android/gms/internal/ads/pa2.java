// Stand-in for the Google Mobile Ads SDK internal pa2 (a provider).
package com.google.android.gms.internal.ads;

/** Provides a value. */
public interface pa2 {
    Object b();
}
