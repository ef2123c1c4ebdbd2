// Stand-in for the Google Mobile Ads SDK internal a11 (a response converter).
package com.google.android.gms.internal.ads;

public final class a11 {
}
