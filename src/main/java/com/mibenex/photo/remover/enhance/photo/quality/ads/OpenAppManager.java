/*
 * Loads and shows an app-open ad over the app's lifetime. The constructor registers for activity
 * callbacks, which keep currentActivity updated, and for process lifecycle events. Each process
 * ON_START calls showAdIfAvailable unless BillingManager reports ready. showAdIfAvailable shows a
 * cached ad under four hours old over a background dialog, or else calls loadAd. The show
 * callbacks clear the ad and the dialog and then request the next ad.
 */
package com.mibenex.photo.remover.enhance.photo.quality.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.mibenex.photo.remover.enhance.photo.quality.MainApp;
import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.m20;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.zj;

import app.ads.AdConfig;
import app.ads.AdManager;

import app.billing.BillingManager;

import utils.DialogManager;
import dialogs.ShowState;

import callbacks.AdEventListener;

import java.util.Date;

import logging.AppLogger;

import o4.e;

import p5.l_2;

import q4.a_2;
import q4.b_2;

import config.AdFlags;

import v4.g_2;
import v4.j2_2;
import v4.k0_2;
import v4.p;
import v4.r_2;
import v4.y3_2;
import v4.z3_2;

public class OpenAppManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Holds the last loaded ad until it is dismissed or fails to show; null means no ad is cached.
     */
    public a_2 appOpenAd = null;
    /**
     * Load time in epoch milliseconds, set in the load callback and measured against the four-hour
     * limit.
     */
    public long loadTime = 0;
    /**
     * Static, so every instance shares it; the k and m callbacks set it, and dismissal clears it.
     */
    public static boolean isShowingAd = false;
    public static String adUnitId;
    public final MainApp app;
    public Activity currentActivity;
    public Boolean isDialogShown = false;

    public OpenAppManager(MainApp baseApp) {
        adUnitId = AdFlags.AdmobIds.openApp;
        app = baseApp;
        // This call runs before the activity callbacks are registered, so currentActivity is still
        // null and no dialog is built; with no ad cached it falls through to loadAd.
        if (AdFlags.admobEnabled && AdFlags.admobOpenAppEnabled && !BillingManager.getInstance().ready) {
            showAdIfAvailable();
        }
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public final void loadAd() {
        // Skips the request while a fresh ad is cached, so repeated calls from the show paths
        // don't start overlapping loads.
        if (isAdAvailable()) {
            AppLogger.log("no need to load open");
            return;
        }
        e adRequest = new e(new e.a_2());
        AppLogger.log("Open app ad requested");
        a_2.a_3 loadCallback = new a_2.a_3() {

            @Override
            public final void g(o4.k_2 loadAdError) {

            }

            @Override
            public final void l(Object ad) {
                a_2 loadedAd = (a_2) ad;
                AppLogger.log("Open app ad loaded");
                // The ad and loadTime are set together, so the age check in isAdAvailable measures
                // from this load.
                appOpenAd = loadedAd;
                loadTime = (new Date()).getTime();
            }

          };
          MainApp context = app;
          String str = adUnitId;

          l_2.i(context, "Context cannot be null.");
          l_2.i(str, "adUnitId cannot be null.");

          l_2.d("#008 Must be called on the main UI thread.");
          zj.a(context);
          // When il.d and zj.h9 are both true, the load is queued on e20.b as a b_2 task and this
          // method returns; otherwise the load runs inline below.
          if (((Boolean) il.d.f()).booleanValue()) {
              if (((Boolean) r_2.d.c.a(zj.h9)).booleanValue()) {
                  e20.b.execute(new b_2(context, str, adRequest, loadCallback, 0));
                  return;
              }
          }
          j2_2 requestParcel = adRequest.a;
          try {
              kt adapterCreator = new kt();
              z3_2 adSize = z3_2.w();
              g_2 loader = new g_2(p.f.b, context, adSize, str, adapterCreator);
              // If d returns null, no request is sent and the load callback never fires.
              k0_2 manager = (k0_2) loader.d(context, false);
              if (manager != null) {
                  // The pf listener wrapping the callback is attached before e1 sends the request
                  // built from the j2_2 parcel.
                  manager.w1(new pf(loadCallback, str));
                  manager.e1(y3_2.a(context, requestParcel));
              }
          }
          catch (RemoteException e) {
              m20.i("#007 Could not call remote method.", e);
          }
      }


    /**
     * Check if ad exists and can be shown.
     */
    public final boolean isAdAvailable() {
        // 14,400,000 ms is 4 hours (4 × 3,600,000); an ad loaded at time t counts as available
        // through t + 14,399,999.
        return appOpenAd != null && (new Date().getTime() - loadTime) < 14400000;
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public final void showAdIfAvailable() {
        // Only show ad if there is not already an ad currently being shown
        if (!isShowingAd && isAdAvailable() && !ShowState.shared.blocked) {
            AppLogger.log("Will show ad.");
            // The dialog is skipped when no activity is known or a dialog is already up; the ad is
            // still shown either way.
            if (currentActivity != null && !isDialogShown) {
                DialogManager dialog = DialogManager.getInstance();
                dialog.buildDialog(currentActivity, R.layout.dialog_bg_open_app_ad);
                dialog.showDialog();
                isDialogShown = true;
            }
            appOpenAd.c(new androidx.activity.result.c_2() {
                @Override
                public final void f() {
                    if (currentActivity != null) {
                        DialogManager.getInstance().dismissDialog();
                        Log.d("AdmobManagerM", "dialog dissmissed");
                    } else Log.d("AdmobManagerM", "activity null ha");
                    Log.d("AdmobManagerM", "onAdDismissedFullScreenContent: open");
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null;
                    isShowingAd = false;

                    // Requests the next ad right after dismissal, so one can be cached before the
                    // app next comes to the foreground.
                    loadAd();
                    isDialogShown = false;
                }

                @Override
                public final void j(o4.a_2 error) {
                    // The failed ad is dropped with its background dialog, so the call below loads
                    // a new ad when no ad is on screen.
                    appOpenAd = null;
                    if (isDialogShown) {
                        DialogManager.getInstance().dismissDialog();
                        isDialogShown = false;
                    }
                    if (!isShowingAd) {
                        showAdIfAvailable();
                    }
                    // onStart sets reportShowFailure to true and this block clears it, so at most
                    // one failure event is logged for each onStart.
                    if (AdConfig.reportShowFailure) {
                        AdConfig.reportShowFailure = Boolean.FALSE;
                        ((AdEventListener) AdManager.activityHolder).logEvent("OpenAd__" + error.b);
                    }
                    AppLogger.log("onAdFailedToShowFullScreenContent");
                }

                @Override
                public final void k() {
                    // Both k and m mark the ad as showing, which blocks further show attempts
                    // until dismissal clears the flag.
                    isShowingAd = true;
                }

                @Override
                public final void m() {
                    isShowingAd = true;
                }

            });
            appOpenAd.d(currentActivity);
        } else {
            AppLogger.log("Can not show ad.");
            loadAd();
        }
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // This path checks only the open-app flag, not admobEnabled as the constructor does.
        if (!(AdFlags.admobOpenAppEnabled)) {
            return;
        }
        if (!BillingManager.getInstance().ready) {
            AdConfig.reportShowFailure = Boolean.TRUE;
            showAdIfAvailable();
            AppLogger.log("onStart");
        }
    }

    /**
     * Every activity callback, stop and destroy included, overwrites currentActivity with the
     * activity passed in.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = activity;
    }

}
