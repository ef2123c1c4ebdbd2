// Stand-in for Audience Network's banner AdView; a stand-in, not the SDK: it shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final AdLoad load = new AdLoad();

    /**
     * placementId is ignored here; the SDK uses it to request the banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        load.start(this);
    }

    /** The load configuration and its builder. */
    public final class AdViewLoadConfig {
        public AdViewLoadConfig withAdListener(AdListener listener) {
            load.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
