// Stand-in for the Google Mobile Ads SDK internal qt0 (a processor).
package com.google.android.gms.internal.ads;

public final class qt0 implements bs0 {
}
