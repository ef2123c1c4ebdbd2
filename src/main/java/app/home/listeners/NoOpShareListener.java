package app.home.listeners;

import app.ads.AdManager;

/**
 * Used when nothing should follow the ad, whether or not it was shown.
 */
public final class NoOpShareListener implements AdManager.AdCallback {
    @Override
    public final void onAdDismissed() {
        //nothing to do
    }

    @Override
    public final void onAdUnavailable() { 
        //nothing to do
    }
}
