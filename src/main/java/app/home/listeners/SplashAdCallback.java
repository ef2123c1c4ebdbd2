/*
 * Splash ad callback: whether the ad could not be shown or was closed, the splash activity calls
 * openNextScreen, so navigation goes ahead either way.
 */
package app.home.listeners;

import app.ads.AdManager;

import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

public final class SplashAdCallback implements AdManager.AdCallback {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void onAdUnavailable() {
        activity.openNextScreen();
    }

    @Override
    public final void onAdDismissed() {
        activity.openNextScreen();
    }
}
