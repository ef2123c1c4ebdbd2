// Part of the Audience Network stand-in (the load state its ads share); a stand-in, not the SDK.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** A load answers the listener on the main thread: loaded when AudienceNetworkAds.fill, else "no fill". */
final class AdLoad {
    AdListener listener;
    boolean loaded;

    void start(Ad ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = AudienceNetworkAds.fill;
            if (loaded) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, AdError.NO_FILL);
            }
        });
    }
}
