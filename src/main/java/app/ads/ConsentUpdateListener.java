/*
 * Passes the consent form result on to the gathering listener.
 */
package app.ads;

import app.home.listeners.ActivityResultHandler;

public final class ConsentUpdateListener implements e8.b_2 {
    public final ConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentUpdateListener(ConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        this.listener = onConsentGatheringCompleteListener;
    }

    /**
     * The listener is cast to ActivityResultHandler, so any other
     * OnConsentGatheringCompleteListener throws ClassCastException here.
     */
    @Override
    public final void a(e8.f_2 formError) {
        ((ActivityResultHandler) this.listener).handleConsentResult(formError);
    }
}
