// Stand-in for the Google Mobile Ads SDK internal kt (the mediation adapter creator).
package com.google.android.gms.internal.ads;

public final class kt {
}
