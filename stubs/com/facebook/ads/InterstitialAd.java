// Stand-in for Audience Network's InterstitialAd; a stand-in, not the SDK.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** With no real ad to draw, showing a loaded ad reports displayed, then dismissed. */
public class InterstitialAd implements Ad {
    private final AdLoad load = new AdLoad();
    private boolean shown;

    /**
     * Context and placementId are ignored here; the SDK uses them to request and show the ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        load.start(this);
    }

    public boolean isAdLoaded() {
        return load.loaded;
    }

    /** A shown ad cannot be shown again. */
    public boolean isAdInvalidated() {
        return shown;
    }

    public boolean show() {
        if (!load.loaded || shown) {
            return false;
        }
        shown = true;
        InterstitialAdListener listener = (InterstitialAdListener) load.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    /** The load configuration and its builder. */
    public final class InterstitialLoadAdConfig {
        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            load.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
