// Stand-in for the Google Mobile Ads SDK internal og0 (a component part).
package com.google.android.gms.internal.ads;

public final class og0 {
}
