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

    /** The consent information is up to date: show the form if one is required. */
    @Override
    public final void a() {
        d6.u_2.loadAndShowConsentFormIfRequired(consentManager.activity, new ConsentUpdateListener(listener));
    }
}
