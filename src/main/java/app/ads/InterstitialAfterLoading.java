/*
 * One instance serves as both the Runnable run when loading ends and the AdCallback handed to the
 * fallback route, so every route ends in its own onAdDismissed or onAdUnavailable. Those two clear
 * ShowState.shared.blocked before forwarding to the caller's callback. The Google route needs a
 * cached ad in AdConfig and its placement flag switched on. The fallback needs AdHolder to enable
 * the placement and AdManager.showInterstitial to return true.
 */
package app.ads;

import android.app.Activity;

import androidx.activity.result.c_2;

import callbacks.AdEventListener;
import config.AdFlags;
import dialogs.ShowState;
import utils.DialogManager;

/**
 * Runs when the loading countdown of showInterstitialWithLoading ends: closes the loading dialog
 * and shows the cached Google interstitial, else the Audience Network one, if the placement allows
 * it. The screen, as AdEventListener, hears the Google ad shown, clicked and dismissed. The callback
 * hears onAdDismissed after the ad closes, or onAdUnavailable when none is shown. No app-open ad is
 * shown meanwhile.
 */
public final class InterstitialAfterLoading implements Runnable, AdManager.AdCallback {
    private final AdManager manager;
    private final String placementName;
    private final Activity activity;
    private final AdManager.AdCallback callback;

    public InterstitialAfterLoading(AdManager manager, String placementName, Activity activity, AdManager.AdCallback callback) {
        this.manager = manager;
        this.placementName = placementName;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        DialogManager.getInstance().dismissDialog();
        // Set before any ad work starts. It is cleared only in onAdDismissed and onAdUnavailable
        // below.
        ShowState.shared.blocked = true;
        AdConfig config = AdConfig.getInstance();
        y4.a_2 interstitialAd = config.interstitialAd;
        // An unknown or disabled placement makes the Google route false, so a cached ad is then
        // left in the config untouched for a later placement.
        if (interstitialAd != null && isGooglePlacementEnabled(placementName)) {
            // Used once: the next preload loads a fresh one.
            config.interstitialAd = null;
            interstitialAd.c(new c_2() {
                @Override
                public void f() {
                    // Dismissal order: the screen hears onAdDismissed(placement, "g") first, then
                    // the flag clears and the caller is told, and only then does preloadAds start
                    // loading the next ad.
                    report(false);
                    onAdDismissed();
                    manager.preloadAds(activity);
                }

                @Override
                public void j(o4.a_2 error) {
                    // j reports nothing to the screen and starts no preload; it only frees the
                    // flag and tells the caller no ad was shown.
                    onAdUnavailable();
                }

                @Override
                public void k() {
                    report(true);
                }

                @Override
                public void a() {
                    if (activity instanceof AdEventListener) {
                        ((AdEventListener) activity).onAdClicked(placementName);
                    }
                }
            });
            interstitialAd.d(activity);
        } else if (!AdHolder.isPlacementEnabled(placementName)
                || !AdManager.showInterstitial(activity, this, placementName)) {
            // The || short-circuits: a placement that AdHolder disables never calls
            // showInterstitial. When it is called with this as its callback, only a false result
            // is reported here; a true result leaves the reporting to the callback passed in.
            onAdUnavailable();
        }
    }

    @Override
    public void onAdDismissed() {
        // This same method is the AdCallback that showInterstitial receives and the end of the
        // Google route's f. With a null callback it only clears the flag.
        ShowState.shared.blocked = false;
        if (callback != null) {
            callback.onAdDismissed();
        }
    }

    @Override
    public void onAdUnavailable() {
        ShowState.shared.blocked = false;
        if (callback != null) {
            callback.onAdUnavailable();
        }
    }

    private void report(boolean shown) {
        // Only screens implementing AdEventListener hear these events, and every event from this
        // route carries the tag "g".
        if (activity instanceof AdEventListener) {
            AdEventListener listener = (AdEventListener) activity;
            if (shown) {
                listener.onAdShown(placementName, "g");
            } else {
                listener.onAdDismissed(placementName, "g");
            }
        }
    }

    /** Unknown placement names show no Google interstitial. */
    private static boolean isGooglePlacementEnabled(String placementName) {
        // Switching on a String throws NullPointerException for a null name, so placementName must
        // not be null. Each case reads its flag at call time, so a changed flag takes effect on
        // the next run.
        switch (placementName) {
            case "aipe_inter_splash":
                return AdFlags.AdmobInterstitial.splash;
            case "aipe_inter_home":
                return AdFlags.AdmobInterstitial.home;
            case "aipe_inter_save_click":
                return AdFlags.AdmobInterstitial.saveClick;
            case "aipe_inter_enhancement":
                return AdFlags.AdmobInterstitial.enhancement;
            case "aipe_inter_beauty":
                return AdFlags.AdmobInterstitial.beauty;
            case "aipe_inter_hdr":
                return AdFlags.AdmobInterstitial.hdr;
            case "aipe_inter_save_filter":
                return AdFlags.AdmobInterstitial.saveFilter;
            case "aipe_inter_exit_pro":
                return AdFlags.AdmobInterstitial.exitPro;
            case "aipe_inter_exit":
                return AdFlags.AdmobInterstitial.exit;
            default:
                return false;
        }
    }
}
