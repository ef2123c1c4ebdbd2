// Stand-in for Audience Network's NativeAd; a stand-in, not the SDK.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** A native ad; a filled one names its placement as advertiser and has no other text. */
public class NativeAd implements Ad {
    private final AdLoad load = new AdLoad();
    private final String placementId;
    private List<View> clickableViews;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfig buildLoadAdConfig() {
        return new NativeAdLoadConfig();
    }

    public void loadAd(NativeAdLoadConfig config) {
        load.start(this);
    }

    public String getAdvertiserName() {
        return load.loaded ? placementId : null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        // Always null here; the SDK returns a localized "Sponsored" label.
        return null;
    }

    /** Clicks on the given views are reported to the listener as ad clicks. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        // mediaView and adIconView are ignored here; the SDK draws the ad's media and icon into
        // them.
        unregisterView();
        this.clickableViews = clickableViews;
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> load.listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
        if (clickableViews != null) {
            for (View clickable : clickableViews) {
                clickable.setOnClickListener(null);
            }
            clickableViews = null;
        }
    }

    /** The load configuration and its builder. */
    public final class NativeAdLoadConfig {
        public NativeAdLoadConfig withAdListener(NativeAdListener listener) {
            load.listener = listener;
            return this;
        }

        public NativeAdLoadConfig build() {
            return this;
        }
    }
}
