// Stand-in for the Google Mobile Ads SDK internal v4.j_2 (the ad loader builder creator).
package v4;

import android.content.Context;

import com.google.android.gms.internal.ads.kt;

public final class j_2 {
    public j_2(n api, Context context, String adUnitId, kt adapters) {
    }

    public g0_2 d(Context context, boolean remote) {
        return new g0_2();
    }
}
