// Stand-in for the Google Mobile Ads SDK internal se1 (a response).
package com.google.android.gms.internal.ads;

public final class se1 {
}
