// Stand-in for the Google Mobile Ads SDK internal d51 (a callback interface).
package com.google.android.gms.internal.ads;

public interface d51 {
}
