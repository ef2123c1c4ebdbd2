// Stand-in for the Google Mobile Ads SDK internal v4.g_2 (the app-open ad manager creator).
package v4;

import android.content.Context;

import com.google.android.gms.internal.ads.kt;

public final class g_2 {
    public g_2(n api, Context context, z3_2 size, String adUnitId, kt adapters) {
    }

    public k0_2 d(Context context, boolean remote) {
        return new k0_2();
    }
}
