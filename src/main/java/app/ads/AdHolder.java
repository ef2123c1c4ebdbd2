/*
 * Holds the Facebook Audience Network interstitial and native ad state in one lazily created
 * instance, and maps interstitial placement names to their feature flags.
 * AdManager.showInterstitial sets callback and placement on this holder and then shows the loaded
 * interstitial. The listener built in loadInterstitial reads those two fields when the ad is
 * displayed or dismissed, so they must be set before showing. AdManager.loadNativeAd and
 * NativeAdViewListener write the native ad fields.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import callbacks.AdEventListener;
import config.AdFlags;

public final class AdHolder {

    /**
     * Public, so it can be read or replaced directly; getInstance creates it only while it is
     * null.
     */
    public static AdHolder instance;

    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;

    public AdManager.AdCallback callback;

    /**
     * Placements tied to a flag follow AdFlags.FacebookInterstitial. The four names below return
     * true with no flag, and any other name, e.g. "aipe_inter_unknown", returns false. A null name
     * throws NullPointerException from the string switch.
     */
    static public boolean isPlacementEnabled(String placementName) {
        switch (placementName) {
            case "aipe_inter_splash":
                return AdFlags.FacebookInterstitial.splash;
            case "aipe_inter_home":
                return AdFlags.FacebookInterstitial.home;
            case "aipe_inter_save_click":
                return AdFlags.FacebookInterstitial.saveClick;
            case "aipe_inter_enhancement":
                return AdFlags.FacebookInterstitial.enhancement;
            case "aipe_inter_beauty":
                return AdFlags.FacebookInterstitial.beauty;
            case "aipe_inter_hdr":
                return AdFlags.FacebookInterstitial.hdr;
            case "aipe_inter_save_filter":
                return AdFlags.FacebookInterstitial.saveFilter;
            case "aipe_inter_exit_pro":
                return AdFlags.FacebookInterstitial.exitPro;
            case "aipe_inter_exit":
                return AdFlags.FacebookInterstitial.exit;

            case "aipe_inter_sticker_add_whatsapp":
                return true;
            case "aipe_inter_convert_mp3":
                return true;
            case "aipe_inter_edit_audio":
                return true;

            case "aipe_inter_gallery_enter":
                return true;
        }
        return false;
    }

    public static AdHolder getInstance() {
        if (instance == null) {
            instance = new AdHolder();
        }
        return instance;
    }

    public static final class AdPlacement {
        public final String placementName;

        public AdPlacement(String placementName) {
            this.placementName = placementName;
        }
    }

    public InterstitialAd interstitialAd;
    public AdHolder.AdPlacement placement;

    /**
     * A new listener is built on each call and captures this holder, so display and dismissal
     * events read callback and placement as they are at event time, not at load time.
     */
    public void loadInterstitial(Context context) {
        AbstractAdListener listener = new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                logging.AppLogger.log("interstitial ad loaded");
                super.onAdLoaded(ad);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                logging.AppLogger.log("Error loading ad: %s", adError.getErrorMessage());
                super.onError(ad, adError);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                // callback may be null, but placement and AdManager.activityHolder are used
                // without a check. showInterstitial must have set placement, and activityHolder
                // must implement AdEventListener, or these lines throw.
                if (callback != null) {
                    callback.onAdDismissed();
                }
                ((AdEventListener) AdManager.activityHolder).onAdDismissed(placement.placementName, "f");

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                super.onInterstitialDisplayed(ad);
                ((AdEventListener) AdManager.activityHolder).onAdShown(placement.placementName, "f");
            }
        };
        // A new ad is created and loaded only when no interstitial is held; showInterstitial
        // clears the field after showing, so the next call here starts a fresh load.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context, AdFlags.FacebookIds.interstitial);
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build();
            interstitialAd.loadAd(loadAdConfig);
        } else {
            interstitialAd.buildLoadAdConfig().withAdListener(listener);
        }
    }

}
