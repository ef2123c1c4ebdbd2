// Stand-in for the Google Mobile Ads SDK internal ee0 (a component part).
package com.google.android.gms.internal.ads;

public final class ee0 {
}
