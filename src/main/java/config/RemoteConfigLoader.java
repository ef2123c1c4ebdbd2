/*
 * load starts a fetch-and-activate on the shared RemoteConfig instance and returns at once;
 * completion is handled by an AdConfigFetcher that holds this loader.
 */
package config;

import app.billing.AdConfigFetcher;

import remoteconfig.RemoteConfig;

/** Fetches and activates remote config; AdConfigFetcher then copies the values into AdFlags. */
public final class RemoteConfigLoader {
    public final RemoteConfig remoteConfig = RemoteConfig.getInstance();
    /** Told once the fetched values are in AdFlags; may stay null. */
    public Listener listener;

    /**
     * Every call starts a fresh fetch with a new AdConfigFetcher.
     */
    public void load() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(new AdConfigFetcher(this));
    }

    /** Told when the remote ad settings have been applied. */
    public interface Listener {
        void onConfigLoaded();
    }
}
