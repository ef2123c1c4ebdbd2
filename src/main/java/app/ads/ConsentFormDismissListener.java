package app.ads;

import app.home.listeners.ActivityResultHandler;

/**
 * Keeps the consent manager and the completion listener, which is the ActivityResultHandler passed
 * in.
 */
public final class ConsentFormDismissListener implements e8.d_2 {
    public final ConsentManager.OnConsentGatheringCompleteListener listener;
    public final ConsentManager consentManager;

    public ConsentFormDismissListener(ConsentManager consentManager, ActivityResultHandler activityResultHandler) {
        this.consentManager = consentManager;
        this.listener = activityResultHandler;
    }
}
