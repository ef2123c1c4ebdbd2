// Stand-in for Audience Network's AdListener; a stand-in, not the SDK.
package com.facebook.ads;

/** Told how an ad load ends and what the user does with the ad. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
