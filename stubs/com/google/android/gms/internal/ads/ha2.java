// Stand-in for the Google Mobile Ads SDK internal ha2 (a provider factory).
package com.google.android.gms.internal.ads;

public interface ha2 extends pa2 {
}
