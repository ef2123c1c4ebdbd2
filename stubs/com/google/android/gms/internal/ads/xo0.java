// Stand-in for the Google Mobile Ads SDK internal xo0 (a value made by a yo0).
package com.google.android.gms.internal.ads;

public final class xo0 {
}
