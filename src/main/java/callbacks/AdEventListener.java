/*
 * Callbacks a screen implements to hear of ad shows, clicks and dismissals; only logEvent has a
 * body, which forwards the event to AdEventTracker.
 */
package callbacks;

import tracking.AdEventTracker;

/**
 * A screen told about its ads: key is the placement, type the ad network ("g" Google, "f" Audience
 * Network).
 */
public interface AdEventListener {
    void onAdShown(String key, String type);

    void onAdClicked(String key);

    void onAdDismissed(String key, String type);

    /** Logs any other ad event, such as an app-open ad that failed to show. */
    default void logEvent(String event) {
        AdEventTracker.logEvent(event);
    }
}
