// Stand-in for Audience Network's AdError; a stand-in, not the SDK.
package com.facebook.ads;

/** Why an ad failed. */
public class AdError {
    /**
     * The SDK's AdError also carries a numeric code read through getErrorCode; this stub keeps
     * only the message.
     */
    public static final AdError NO_FILL = new AdError("No Fill");

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
