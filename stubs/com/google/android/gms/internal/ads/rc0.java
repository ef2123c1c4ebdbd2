// Stand-in for the Google Mobile Ads SDK internal rc0 (a component part).
package com.google.android.gms.internal.ads;

public final class rc0 {
}
