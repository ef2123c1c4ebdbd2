// Stand-in for the Google Mobile Ads SDK internal x91 (a request component).
package com.google.android.gms.internal.ads;

public final class x91 {
}
