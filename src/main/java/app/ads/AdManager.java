/*
 * Initializes the Google Mobile Ads and Facebook Audience Network SDKs, loads native and banner
 * ads into containers the caller supplies, preloads interstitials and shows them. For native and
 * banner placements AdMob is tried first, and Facebook only when AdMob is disabled or the
 * placement's AdMob flag is off. Facebook interstitials are shown through AdHolder, while AdConfig
 * holds the AdMob unit ids, the shared request and the cached AdMob interstitial. Static
 * singletons hold the shared state, so initialize should run before the load and show methods that
 * read AdConfig.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tasks.s_2;

import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;
import com.mibenex.photo.remover.enhance.photo.quality.ads.OpenAppManager;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.m20;
import com.google.android.gms.internal.ads.zj;

import v4.g0_2;
import v4.o2_2;
import v4.p;
import v4.p2_2;
import v4.q2_2;
import v4.q3_2;
import v4.r_2;
import v4.y2_2;
import v4.z2_2;
import config.AdFlags;
import utils.DialogManager;
import dialogs.LoadingCountdown;
import app.billing.BillingManager;

public final class AdManager {

    public static AdManager instance;

    /**
     * Must hold an AdEventListener by the time a Facebook interstitial is displayed or dismissed,
     * because AdHolder casts it then.
     */
    public static androidx.appcompat.app.AppCompatActivity activityHolder;

    /**
     * Used by preloadAds when the open-app flag is set; it is not assigned in this class, so it
     * must be set before that call.
     */
    public OpenAppManager openAppManager;

    /**
     * Set by showInterstitialWithLoading and kept on this instance, apart from the callback that
     * AdHolder stores for Facebook dismissals.
     */
    public AdCallback callback;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * The AdMob part runs at most once per process, because adsInitialized is flipped atomically
     * by getAndSet. Facebook initialization and AdHolder creation run on every call.
     */
    public static void initialize(Context context) {

        AdConfig config = AdConfig.getInstance();

        // Initialize Google AdMob
        if (!SplashActivity.adsInitialized.getAndSet(true)) {
            InitializationListener initListener = new InitializationListener();
            q2_2 settingManager = q2_2.c();
            boolean startInitialization = false;
            // Under the lock there are three cases. If c is set, the listener is only queued. If
            // neither c nor d is set, c is set, the listener is queued and startInitialization
            // becomes true. Otherwise b() runs. Only the middle case starts the work below.
            synchronized (settingManager.a) {
                if (settingManager.c) {
                    settingManager.b.add(initListener);
                } else if (!settingManager.d) {
                    settingManager.c = true;
                    settingManager.b.add(initListener);
                    startInitialization = true;
                } else {
                    settingManager.b();
                }
            }
            if (startInitialization) {
                // A null context throws IllegalArgumentException here, before any work inside the
                // second lock.
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                synchronized (settingManager.e) {
                    try {
                        settingManager.a(context);
                        settingManager.f.t3(new p2_2(settingManager));
                        settingManager.f.e3(new kt());
                    } catch (RemoteException e) {
                        m20.h("MobileAdsSettingManager initialization failed", e);
                    }
                    zj.a(context);
                    // The work runs on e20.a, on e20.b or on the calling thread. The choice is
                    // made by il.a and then il.b, each combined with the zj.g9 check. The last
                    // path runs settingManager.e before this method continues.
                    if ((Boolean) il.a.f() && (Boolean) r_2.d.c.a(zj.g9)) {
                        m20.b("Initializing on bg thread");
                        e20.a.execute(new s_2(settingManager, context));
                    } else if ((Boolean) il.b.f() && (Boolean) r_2.d.c.a(zj.g9)) {
                        e20.b.execute(new o2_2(settingManager, context));
                    } else {
                        m20.b("Initializing on calling thread");
                        settingManager.e(context);
                    }
                }
            }
            // The unit ids and the shared request are stored only on the first call; loadNativeAd,
            // loadBanner and preloadAds read them from AdConfig afterwards.
            config.interstitialAdUnitId = AdFlags.AdmobIds.interstitial;
            config.bannerAdUnitId = AdFlags.AdmobIds.banner;
            config.nativeAdUnitId = AdFlags.AdmobIds.nativeAd;
            config.adRequest = new o4.e(new o4.e.a_2());
        }
        // Initialize Facebook SDK
        AdHolder.getInstance();
        AudienceNetworkAds.initialize(context);
    }

    /**
     * Does nothing when BillingManager reports ready. Once an AdMob native load starts, the method
     * returns, so Facebook is never requested in the same call.
     */
    public static void loadNativeAd(Activity activity, FrameLayout container, TemplateView adView, String placementName) {
        if (BillingManager.getInstance().ready) {
            return;
        }
        // Google Ads first
        if (AdFlags.admobEnabled) {
            boolean placementEnabled;
            // Only these five names can enable AdMob; any other name leaves placementEnabled false
            // and falls through to the Facebook branch.
            switch (placementName) {
                case "aipe_native_exit":
                    placementEnabled = AdFlags.AdmobNative.exit;
                    break;
                case "aipe_native_home":
                    placementEnabled = AdFlags.AdmobNative.home;
                    break;
                case "aipe_native_share":
                    placementEnabled = AdFlags.AdmobNative.share;
                    break;
                case "aipe_native_privacy":
                    placementEnabled = AdFlags.AdmobNative.privacy;
                    break;
                case "aipe_native_splash":
                    placementEnabled = AdFlags.AdmobNative.splash;
                    break;
                default:
                    placementEnabled = false;
                    break;
            }
            if (placementEnabled) {
                AdConfig config = AdConfig.getInstance();
                Context applicationContext = activity.getApplicationContext();
                String adUnitId = config.nativeAdUnitId;
                p5.l_2.i(applicationContext, "context cannot be null");
                v4.n clientApi = p.f.b;
                kt adapterCreator = new kt();
                // The builder then gets the ad listener, which receives container and adView, and
                // the loaded-ad listener, which receives only adView. A failure to register either
                // one is logged, and the build continues.
                g0_2 adLoaderBuilder = (g0_2) new v4.j_2(clientApi, applicationContext, adUnitId, adapterCreator)
                        .d(applicationContext, false);
                GoogleNativeAdListener adListener = new GoogleNativeAdListener(container, adView);
                try {
                    adLoaderBuilder.D2(new q3_2(adListener));
                } catch (RemoteException e) {
                    m20.h("Failed to set AdListener.", e);
                }
                NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(adView);
                try {
                    adLoaderBuilder.h2(new dw(loadedListener));
                } catch (RemoteException e) {
                    m20.h("Failed to add google native ad listener", e);
                }
                o4.d_2 adLoader;
                try {
                    // If building fails, the loader is made from a y2_2 wrapping a new z2_2, so
                    // the request call below still runs.
                    adLoader = new o4.d_2(applicationContext, adLoaderBuilder.c());
                } catch (RemoteException e) {
                    m20.e("Failed to build AdLoader.", e);
                    adLoader = new o4.d_2(applicationContext, new y2_2(new z2_2()));
                }
                adLoader.a(config.adRequest);
                return;
            }
        }
        // Facebook Ads as second choice
        if (AdFlags.facebookEnabled) {
            boolean placementEnabled;
            // Unlike the AdMob switch, an unknown name defaults to true here, so any unlisted
            // placement still loads a Facebook native ad.
            switch (placementName) {
                case "aipe_native_exit":
                    placementEnabled = AdFlags.FacebookNative.exit;
                    break;
                case "aipe_native_home":
                    placementEnabled = AdFlags.FacebookNative.home;
                    break;
                case "aipe_native_share":
                    placementEnabled = AdFlags.FacebookNative.share;
                    break;
                case "aipe_native_privacy":
                    placementEnabled = AdFlags.FacebookNative.privacy;
                    break;
                case "aipe_native_splash":
                    placementEnabled = AdFlags.FacebookNative.splash;
                    break;
                default:
                    placementEnabled = true;
                    break;
            }
            if (placementEnabled) {
                AdHolder adHolder = AdHolder.getInstance();
                NativeAd nativeAd = new NativeAd(activity, AdFlags.FacebookIds.nativeAd);
                // Storing the new ad on AdHolder replaces any earlier one; NativeAdViewListener
                // compares against this field and ignores loads of an ad that has since been
                // replaced.
                adHolder.nativeAd = nativeAd;
                NativeAdViewListener listener = new NativeAdViewListener(adHolder, container, activity);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
            }
        }
    }

    /**
     * The BillingManager check is made only once an AdMob placement is enabled, and returning
     * there also skips the Facebook branch.
     */
    public static void loadBanner(Activity activity, FrameLayout container, ConstraintLayout rootLayout, String placementName) {
        // Google Ads
        if (AdFlags.admobEnabled) {
            boolean placementEnabled;
            switch (placementName) {
                case "aipe_banner_exit":
                    placementEnabled = AdFlags.AdmobBanner.exit;
                    break;
                case "aipe_banner_home":
                    placementEnabled = AdFlags.AdmobBanner.home;
                    break;
                case "aipe_banner_splash":
                    placementEnabled = AdFlags.AdmobBanner.splash;
                    break;
                case "aipe_banner_filters":
                    placementEnabled = AdFlags.AdmobBanner.filters;
                    break;
                case "aipe_banner_privacy":
                    placementEnabled = AdFlags.AdmobBanner.privacy;
                    break;
                case "aipe_banner_share":
                    placementEnabled = AdFlags.AdmobBanner.share;
                    break;
                case "aipe_banner_photo_effects":
                    placementEnabled = AdFlags.AdmobBanner.photoEffects;
                    break;
                default:
                    placementEnabled = false;
                    break;
            }
            if (placementEnabled) {
                AdConfig config = AdConfig.getInstance();
                Context applicationContext = activity.getApplicationContext();
                if (!AdFlags.admobEnabled || BillingManager.getInstance().ready) {
                    return;
                }
                o4.h_2 adView = new o4.h_2(applicationContext);
                adView.setAdUnitId(config.bannerAdUnitId);
                container.addView(adView);
                // Screen width in dp
                int adWidth = (int) (applicationContext.getResources().getDisplayMetrics().widthPixels
                        / applicationContext.getResources().getDisplayMetrics().density);
                Resources resources = (applicationContext.getApplicationContext() != null
                        ? applicationContext.getApplicationContext() : applicationContext).getResources();
                DisplayMetrics displayMetrics;
                int screenHeight;
                // The height in dp becomes -1 when resources, metrics or configuration are
                // missing, and that selects the fixed o4.f_2.k size below.
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                } else {
                    screenHeight = -1;
                }
                o4.f_2 adSize;
                if (screenHeight == -1) {
                    adSize = o4.f_2.k;
                } else {
                    // Adaptive banner height, capped at 15% of the screen height
                    int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                    int adHeight;
                    // The height follows width bands and is then clamped between 50 and maxHeight.
                    // For 360 dp wide and 800 dp tall, maxHeight = min(90, 120) = 90 and adHeight
                    // = round(360 / 320 * 50) = 56, which stays 56. At 700 dp wide, round(700 /
                    // 728 * 90) = 87. Below 330 dp tall, maxHeight falls under 50 and the floor of
                    // 50 wins.
                    if (adWidth > 655) {
                        adHeight = Math.round(adWidth / 728.0F * 90.0F);
                    } else if (adWidth > 632) {
                        adHeight = 81;
                    } else if (adWidth > 526) {
                        adHeight = Math.round(adWidth / 468.0F * 60.0F);
                    } else if (adWidth > 432) {
                        adHeight = 68;
                    } else {
                        adHeight = Math.round(adWidth / 320.0F * 50.0F);
                    }
                    adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
                    adSize = new o4.f_2(adWidth, adHeight);
                }
                adSize.d = true;
                adView.setAdSize(adSize);
                adView.setAdListener(new GoogleBannerListener(container, adView, rootLayout));
                // A fresh default request is built here rather than reusing config.adRequest.
                adView.a(new o4.e(new o4.e.a_2()));
                return;
            }
        }
        // Facebook Ads as second choice
        if (AdFlags.facebookEnabled) {
            // Unknown names default to true here as well, as in the Facebook native branch.
            boolean placementEnabled;
            switch (placementName) {
                case "aipe_banner_exit":
                    placementEnabled = AdFlags.FacebookBanner.exit;
                    break;
                case "aipe_banner_home":
                    placementEnabled = AdFlags.FacebookBanner.home;
                    break;
                case "aipe_banner_splash":
                    placementEnabled = AdFlags.FacebookBanner.splash;
                    break;
                case "aipe_banner_filters":
                    placementEnabled = AdFlags.FacebookBanner.filters;
                    break;
                case "aipe_banner_privacy":
                    placementEnabled = AdFlags.FacebookBanner.privacy;
                    break;
                case "aipe_banner_share":
                    placementEnabled = AdFlags.FacebookBanner.share;
                    break;
                case "aipe_banner_photo_effects":
                    placementEnabled = AdFlags.FacebookBanner.photoEffects;
                    break;
                default:
                    placementEnabled = true;
                    break;
            }
            if (placementEnabled) {
                AdHolder.getInstance();
                if (AdFlags.facebookEnabled) {
                    // Facebook banners use the fixed 50 dp height size and are added to the
                    // container before loading; BannerAdListener reveals them once they load.
                    AdView adView = new AdView(activity, AdFlags.FacebookIds.banner, AdSize.BANNER_HEIGHT_50);
                    container.addView(adView);
                    BannerAdListener listener = new BannerAdListener(adView, container, rootLayout);
                    adView.loadAd(adView.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build());
                }
            }
        }
    }
    /**
     * Shows only the Facebook interstitial held by AdHolder, and returns true only when show() was
     * called. A missing, unloaded or invalidated ad returns false without calling the callback.
     */
    public static boolean showInterstitial(Activity activity, AdCallback callback, String placementName) {
        AdHolder adHolder = AdHolder.getInstance();
        // Callback and placement are stored before the checks, so they are replaced even when
        // nothing is shown; the AdHolder listener reads them on display and dismissal.
        adHolder.callback = callback;
        adHolder.placement = new AdHolder.AdPlacement(placementName);
        InterstitialAd interstitialAd = adHolder.interstitialAd;
        boolean shown = false;
        if (interstitialAd != null) {
            if (!interstitialAd.isAdLoaded()) {
                logging.AppLogger.log("InterstitialAd not loaded");
            } else if (adHolder.interstitialAd.isAdInvalidated()) {
                logging.AppLogger.log("InterstitialAd invalidated");
            } else {
                logging.AppLogger.log("InterstitialAd shown to user for %s", placementName);
                adHolder.interstitialAd.show();
                // Clearing the field first makes loadInterstitial create and load a new ad instead
                // of reusing the one just shown.
                adHolder.interstitialAd = null;
                adHolder.loadInterstitial(activity.getApplicationContext());
                shown = true;
            }
        }
        return shown;
    }



    /**
     * Skips everything when BillingManager reports ready. Otherwise it requests an AdMob
     * interstitial only if AdConfig has none cached, starts a Facebook interstitial load, and
     * loads an open-app ad when that flag is set.
     */
    public final void preloadAds(Activity activity) {
        if (BillingManager.getInstance().ready) {
            return;
        }

        if (AdFlags.admobEnabled) {
            AdConfig config = AdConfig.getInstance();
            Context applicationContext = activity.getApplicationContext();
            if (AdFlags.admobEnabled) {
                y4.a_2 interstitialAd = config.interstitialAd;
                if (interstitialAd != null) {
                    logging.AppLogger.log("no need to load inter");
                } else {
                    logging.AppLogger.log("InterstitialAd 1 load requested");
                    // InterstitialLoadCallback receives AdConfig, the object whose interstitialAd
                    // field the null check above reads.
                    y4.a_2.b(applicationContext, config.interstitialAdUnitId, config.adRequest,
                            new InterstitialLoadCallback(config));
                }
            }
        }

        if (AdFlags.facebookEnabled) {
            AdHolder.getInstance().loadInterstitial(activity);
        }

        if (AdFlags.admobOpenAppEnabled) {
            openAppManager.loadAd();
        } else {
            logging.AppLogger.log(" else Open app ");

        }

    }


    /**
     * Shows the loading dialog when AdConfig has an AdMob interstitial cached or AdHolder holds a
     * loaded Facebook interstitial. It then hands off to InterstitialAfterLoading after a 1500 ms
     * countdown.
     */
    public void showInterstitialWithLoading(Activity activity, AdCallback callback, String placementName) {
        this.callback = callback;

        Log.d("DialofgUtilss", "showInterstitial: ");

        logging.AppLogger.log("InterstitialAd show requested for %s", placementName);
        DialogManager loadingDialogg22 = null;

        if (AdConfig.getInstance().interstitialAd != null) {
            // show ad loading dialog
            loadingDialogg22 = DialogManager.getInstance();
            loadingDialogg22.prepareDialog(activity, R.layout.dialog_loading_ad);

            loadingDialogg22.showDialog();
        } else {
            AdHolder adHolder = AdHolder.getInstance();
            // With neither ad ready and a non-null callback, onAdUnavailable is called and the
            // method returns. With a null callback, it goes on to the countdown without showing a
            // dialog.
            if (adHolder.interstitialAd == null || !adHolder.interstitialAd.isAdLoaded()) {
                if (callback != null) {
                    callback.onAdUnavailable();
                    return;
                }
            } else {
                // show ad loading dialog
                loadingDialogg22 = DialogManager.getInstance();
                loadingDialogg22.prepareDialog(activity, R.layout.dialog_loading_ad);

                loadingDialogg22.showDialog();
            }
        }

        // Wait 1.5 seconds before showing the interstitial ad
        new LoadingCountdown(1500, 1500, activity, new InterstitialAfterLoading(this, placementName, activity, callback)).start();

    }

    /**
     * onAdDismissed runs after a Facebook interstitial closes, and onAdUnavailable runs when
     * showInterstitialWithLoading finds no ready ad.
     */
    public interface AdCallback {
        void onAdDismissed();

        void onAdUnavailable();
    }

}
