// Stand-in for the Google Mobile Ads SDK internal fe2 (a callback value).
package com.google.android.gms.internal.ads;

public final class fe2 {
}
