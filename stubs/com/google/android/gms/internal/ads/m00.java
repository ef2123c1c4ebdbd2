// Stand-in for the Google Mobile Ads SDK internal m00 (the client made by d5.i_2).
package com.google.android.gms.internal.ads;

public final class m00 {
}
