// Stand-in for the Google Mobile Ads SDK internal t31 (a component part).
package com.google.android.gms.internal.ads;

public final class t31 {
}
