// Stand-in for the Google Mobile Ads SDK internal pe (a provider of a setting).
package com.google.android.gms.internal.ads;

public interface pe extends pa2 {
}
