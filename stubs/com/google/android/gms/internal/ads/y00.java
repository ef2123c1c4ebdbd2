// Stand-in for the Google Mobile Ads SDK internal y00 (component configuration).
package com.google.android.gms.internal.ads;

public final class y00 {
}
