/*
 * Another multi-interface adapter whose shared receiver's type decides which method is usable. The
 * main path, onComplete, copies every remote config key into static AdFlags fields, then pushes
 * the AdMob unit ids into AdConfig and the static OpenAppManager id. It may then show an open-app
 * ad and finally notifies the loader's listener. The order matters: AdFlags must be filled before
 * the copies and the ad check read them. The remaining methods reset uploader metrics, pick the
 * lifetime product detail, count down a latch and forward analytics events.
 */
package app.billing;

import app.ads.AdConfig;
import app.ads.AdManager;

import analytics.DeferredAnalytics;

import android.os.Bundle;

import callbacks.ProductDetailsCallback;

import com.android.billingclient.api.d_2;
import com.mibenex.photo.remover.enhance.photo.quality.ads.OpenAppManager;

import config.AdFlags;
import config.RemoteConfigLoader;

import events.EventListener;

import guard.SynchronizationGuard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import remoteconfig.RemoteConfig;


import scheduling.Uploader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AdConfigFetcher implements ProductDetailsCallback, OnCompleteListener,
        SynchronizationGuard.CriticalSection, EventListener, Continuation {
    /**
     * Its runtime type picks the one interface method this instance can serve.
     */
    public final Object receiver;

    public AdConfigFetcher(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object execute() {
        // Clears the uploader's stored metrics and returns null, because no value is needed from
        // this critical section.
        Uploader uploader = (Uploader) this.receiver;
        uploader.metricsStore.resetMetrics();
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        // The task passed in is never examined, so the flags take whatever values remoteConfig
        // holds at this moment, whether or not the fetch succeeded.
        RemoteConfigLoader loader = (RemoteConfigLoader) this.receiver;
        RemoteConfig remoteConfig = loader.remoteConfig;
        // These three master switches gate the open-app ad check further down, together with the
        // per-placement flags that other code reads.
        AdFlags.admobEnabled = remoteConfig.getBoolean("aipe_admob_1_enabled");
        AdFlags.admobOpenAppEnabled = remoteConfig.getBoolean("aipe_admob_open_app_enabled");
        AdFlags.facebookEnabled = remoteConfig.getBoolean("aipe_fb_enabled");
        // AdMob unit ids come first because they are copied into AdConfig and OpenAppManager
        // below. The Facebook ids that follow are only stored in AdFlags here.
        AdFlags.AdmobIds.interstitial = remoteConfig.getString("aipe_admob_inter_ad_id");
        AdFlags.AdmobIds.banner = remoteConfig.getString("aipe_admob_banner_ad_id");
        AdFlags.AdmobIds.nativeAd = remoteConfig.getString("aipe_admob_native_ad_id");
        AdFlags.AdmobIds.openApp = remoteConfig.getString("aipe_admob_open_app_id");
        AdFlags.FacebookIds.interstitial = remoteConfig.getString("aipe_fb_inter_ad_id");
        AdFlags.FacebookIds.banner = remoteConfig.getString("aipe_fb_banner_ad_id");
        AdFlags.FacebookIds.nativeAd = remoteConfig.getString("aipe_fb_native_ad_id");
        // Per-screen AdMob interstitial switches, one key per placement. The Facebook block after
        // it mirrors the same nine placements.
        AdFlags.AdmobInterstitial.splash = remoteConfig.getBoolean("aipe_admob_inter_splash");
        AdFlags.AdmobInterstitial.home = remoteConfig.getBoolean("aipe_admob_inter_home");
        AdFlags.AdmobInterstitial.saveClick = remoteConfig.getBoolean("aipe_admob_inter_save_click");
        AdFlags.AdmobInterstitial.saveFilter = remoteConfig.getBoolean("aipe_admob_inter_save_filter");
        AdFlags.AdmobInterstitial.enhancement = remoteConfig.getBoolean("aipe_admob_inter_enhancement");
        AdFlags.AdmobInterstitial.beauty = remoteConfig.getBoolean("aipe_admob_inter_beauty");
        AdFlags.AdmobInterstitial.hdr = remoteConfig.getBoolean("aipe_admob_inter_hdr");
        AdFlags.AdmobInterstitial.exitPro = remoteConfig.getBoolean("aipe_admob_inter_exit_pro");
        AdFlags.AdmobInterstitial.exit = remoteConfig.getBoolean("aipe_admob_inter_exit");
        AdFlags.FacebookInterstitial.splash = remoteConfig.getBoolean("aipe_fb_inter_splash");
        AdFlags.FacebookInterstitial.home = remoteConfig.getBoolean("aipe_fb_inter_home");
        AdFlags.FacebookInterstitial.saveClick = remoteConfig.getBoolean("aipe_fb_inter_save_click");
        AdFlags.FacebookInterstitial.saveFilter = remoteConfig.getBoolean("aipe_fb_inter_save_filter");
        AdFlags.FacebookInterstitial.enhancement = remoteConfig.getBoolean("aipe_fb_inter_enhancement");
        AdFlags.FacebookInterstitial.beauty = remoteConfig.getBoolean("aipe_fb_inter_beauty");
        AdFlags.FacebookInterstitial.hdr = remoteConfig.getBoolean("aipe_fb_inter_hdr");
        AdFlags.FacebookInterstitial.exitPro = remoteConfig.getBoolean("aipe_fb_inter_exit_pro");
        AdFlags.FacebookInterstitial.exit = remoteConfig.getBoolean("aipe_fb_inter_exit");
        // Banner switches include privacy, share, photo effects and filters placements. The native
        // switches further down cover only splash, privacy, home, share and exit.
        AdFlags.AdmobBanner.splash = remoteConfig.getBoolean("aipe_admob_banner_splash");
        AdFlags.AdmobBanner.home = remoteConfig.getBoolean("aipe_admob_banner_home");
        AdFlags.AdmobBanner.privacy = remoteConfig.getBoolean("aipe_admob_banner_privacy");
        AdFlags.AdmobBanner.share = remoteConfig.getBoolean("aipe_admob_banner_share");
        AdFlags.AdmobBanner.photoEffects = remoteConfig.getBoolean("aipe_admob_banner_photo_effects");
        AdFlags.AdmobBanner.filters = remoteConfig.getBoolean("aipe_admob_banner_filters");
        AdFlags.AdmobBanner.exit = remoteConfig.getBoolean("aipe_admob_banner_exit");
        AdFlags.FacebookBanner.splash = remoteConfig.getBoolean("aipe_fb_banner_splash");
        AdFlags.FacebookBanner.home = remoteConfig.getBoolean("aipe_fb_banner_home");
        AdFlags.FacebookBanner.privacy = remoteConfig.getBoolean("aipe_fb_banner_privacy");
        AdFlags.FacebookBanner.share = remoteConfig.getBoolean("aipe_fb_banner_share");
        AdFlags.FacebookBanner.photoEffects = remoteConfig.getBoolean("aipe_fb_banner_photo_effects");
        AdFlags.FacebookBanner.filters = remoteConfig.getBoolean("aipe_fb_banner_filters");
        AdFlags.FacebookBanner.exit = remoteConfig.getBoolean("aipe_fb_banner_exit");
        AdFlags.AdmobNative.splash = remoteConfig.getBoolean("aipe_admob_native_splash");
        AdFlags.AdmobNative.privacy = remoteConfig.getBoolean("aipe_admob_native_privacy");
        AdFlags.AdmobNative.home = remoteConfig.getBoolean("aipe_admob_native_home");
        AdFlags.AdmobNative.share = remoteConfig.getBoolean("aipe_admob_native_share");
        AdFlags.AdmobNative.exit = remoteConfig.getBoolean("aipe_admob_native_exit");
        AdFlags.FacebookNative.splash = remoteConfig.getBoolean("aipe_fb_native_splash");
        AdFlags.FacebookNative.privacy = remoteConfig.getBoolean("aipe_fb_native_privacy");
        AdFlags.FacebookNative.home = remoteConfig.getBoolean("aipe_fb_native_home");
        AdFlags.FacebookNative.share = remoteConfig.getBoolean("aipe_fb_native_share");
        AdFlags.FacebookNative.exit = remoteConfig.getBoolean("aipe_fb_native_exit");

        // set ad unit id
        AdManager instance = AdManager.getInstance();
        // Only the AdMob ids reach AdConfig; this must run after the AdFlags ids above have been
        // assigned.
        AdConfig adIds = AdConfig.getInstance();
        adIds.interstitialAdUnitId = AdFlags.AdmobIds.interstitial;
        adIds.bannerAdUnitId = AdFlags.AdmobIds.banner;
        adIds.nativeAdUnitId = AdFlags.AdmobIds.nativeAd;

        OpenAppManager openAppManager = instance.openAppManager;
        // adUnitId is static, so it is set on the class, while the instance fetched just above is
        // the one asked to show the ad.
        OpenAppManager.adUnitId = AdFlags.AdmobIds.openApp;

        // The ad is shown only when both AdMob switches are on and billing is not ready. For
        // example, true, true and ready=false shows it, while ready=true skips it. ready is set by
        // the purchase callbacks once an acknowledged purchase is seen.
        if (AdFlags.admobEnabled && AdFlags.admobOpenAppEnabled && !BillingManager.getInstance().ready) {
            openAppManager.showAdIfAvailable();
        }
        // The listener is optional and is notified last, so it observes flags and ad ids that are
        // already updated.
        RemoteConfigLoader.Listener listener = loader.listener;
        if (listener != null) {
            listener.onConfigLoaded();
        }
        logging.AppLogger.log("fetchAndActivate: ");
    }

    @Override
    public final void onProductDetails(ArrayList arrayList) {
        BillingManager billingManager = (BillingManager) this.receiver;
        logging.AppLogger.log("queryProductDetailsAsync  inapp: %s", Integer.valueOf(arrayList.size()));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            d_2 productDetails = (d_2) it.next();
            // Only the "lifetime" string is recognised in this in-app list; every other detail is
            // dropped.
            if (productDetails.c.equals("lifetime")) {
                billingManager.lifetimeDetails = productDetails;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // Releases one count on the receiver latch, whatever the task's outcome, and returns null.
        CountDownLatch countDownLatch = (CountDownLatch) this.receiver;
        countDownLatch.countDown();
        return null;
    }

    @Override
    public final void onEvent(Bundle bundle) {
        ((DeferredAnalytics) receiver).eventListener.onEvent(bundle);
    }
}
