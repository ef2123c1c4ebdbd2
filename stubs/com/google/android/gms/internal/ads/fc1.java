// Stand-in for the Google Mobile Ads SDK internal fc1 (a component part).
package com.google.android.gms.internal.ads;

public final class fc1 {
}
