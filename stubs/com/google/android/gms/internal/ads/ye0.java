// Stand-in for the Google Mobile Ads SDK internal ye0 (a timeline period).
package com.google.android.gms.internal.ads;

public final class ye0 {
}
