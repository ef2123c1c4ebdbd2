// Stand-in for Audience Network's AudienceNetworkAds; a stand-in, not the SDK.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    /** Test hook: when true, Audience Network loads fill; otherwise they answer "no fill". */
    public static boolean fill;

    public static void initialize(Context context) {
        // Only logs here; the SDK's initialize sets up Audience Network in the background.
        Log.d("AudienceNetworkAds", "initialized");
    }
}
