// Stand-in for the Google Mobile Ads SDK internal m30 (the media player listener).
package com.google.android.gms.internal.ads;

public interface m30 {
}
