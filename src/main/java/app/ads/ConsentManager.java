package app.ads;

import android.app.Activity;

import d6.h1_2;
import d6.u_2;

public final class ConsentManager  {

    public final h1_2 consentInformation;

    public final Activity activity;


    public ConsentManager(Activity activity) {
        this.activity = activity;
        h1_2 b = u_2.a(activity).b();
        this.consentInformation = b;
    }

    /**
     * Reads the initialization flag under its lock. Before initialization the status counts as 0,
     * so this returns false. Only stored statuses 1 and 3 return true.
     */
    public final boolean canRequestAds() {
        h1_2 consentInformation = this.consentInformation;
        boolean initialized;
        synchronized (consentInformation.c) {
            initialized = consentInformation.d;
        }
        // The stored consent status is only read once consent info is initialized
        int consentStatus;
        if (!initialized) {
            consentStatus = 0;
        } else {
            consentStatus = consentInformation.a.b.getInt("consent_status", 0);
        }
        return consentStatus == 1 || consentStatus == 3;
    }


    /**
     * Updates the consent information, shows the consent form when one is required, then tells
     * the listener (an ActivityResultHandler) with the form error or null.
     */
    public final void gatherConsent(OnConsentGatheringCompleteListener listener) {
        consentInformation.requestConsentInfoUpdate(activity,
                new ConsentFormDismissListener(this, (app.home.listeners.ActivityResultHandler) listener));
    }

    public interface OnConsentGatheringCompleteListener {
        void handleConsentResult(e8.f_2 formError);
    }
}
