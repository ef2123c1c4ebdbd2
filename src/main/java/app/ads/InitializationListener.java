/*
 * Only logs that ads initialisation finished; it holds no state and changes nothing.
 */
package app.ads;

import logging.AppLogger;

/** Told when the Google ads SDK has initialised. */
public final class InitializationListener {
    public void onInitializationComplete() {
        AppLogger.log("Google Mobile Ads initialized");
    }
}
