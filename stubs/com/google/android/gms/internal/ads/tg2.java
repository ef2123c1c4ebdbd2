// Stand-in for the Google Mobile Ads SDK internal tg2 (a processor).
package com.google.android.gms.internal.ads;

public final class tg2 implements bs0 {
}
