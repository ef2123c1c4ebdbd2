/*
 * Runs once per process before any activity, storing itself in the static appContext, then giving
 * AdManager a new OpenAppManager, opening the billing connection and starting the remote-config
 * fetch.
 */
package com.mibenex.photo.remover.enhance.photo.quality;

import android.app.Application;
import android.content.Context;

import com.mibenex.photo.remover.enhance.photo.quality.ads.OpenAppManager;

import app.ads.AdManager;
import app.billing.BillingManager;
import config.RemoteConfigLoader;

/**
 * The application: keeps the app context, starts the app-open ads, billing and remote config.
 */
public class MainApp extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AdManager.getInstance().openAppManager = new OpenAppManager(this);
        BillingManager.getInstance().startConnection(this);
        // onCreate does not wait for this; AdConfigFetcher handles the result whenever it
        // completes.
        new RemoteConfigLoader().load();
    }
}
