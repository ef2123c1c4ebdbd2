/*
 * Renders a loaded Facebook native ad when it is still the one stored in AdHolder. It inflates
 * item_fb_native_ad into the container's nalFb layout, fills its texts, adds the ad choices view
 * and registers the views for interaction. AdManager.loadNativeAd creates it with the shared
 * AdHolder, the container and the activity, and the layout reference is written back to
 * AdHolder.nativeAdLayout. Errors are only logged, which leaves the tvAdLoading label shown.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdViewListener implements NativeAdListener {
    public final AdHolder manager;
    public final FrameLayout container;
    public final Context context;

    public NativeAdViewListener(AdHolder manager, FrameLayout container, Context context) {
        this.manager = manager;
        this.container = container;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The identity check drops callbacks for an ad that a later loadNativeAd call has already
        // replaced, so only the newest ad is rendered.
        if (manager.nativeAd != null && manager.nativeAd == ad) {
            container.findViewById(R.id.tvAdLoading).setVisibility(View.GONE);
            // Unregistering first clears any views an earlier registration bound to this ad,
            // before the new ones are registered below.
            manager.nativeAd.unregisterView();
            // Setup native ad container
            manager.nativeAdLayout = (NativeAdLayout) container.findViewById(R.id.nalFb);
            // Inflate Ad into the container
            View adView = LayoutInflater.from(context).inflate(R.layout.item_fb_native_ad, manager.nativeAdLayout, false);
            manager.nativeAdLayout.addView(adView);
            // Create ad options
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(context, manager.nativeAd, manager.nativeAdLayout);
            // Cleared before adding, so the options view is the only child, at index 0.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            // Declare other views
            MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            MaterialButton nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set title, body and social context
            nativeAdTitle.setText(manager.nativeAd.getAdvertiserName());
            nativeAdBody.setText(manager.nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(manager.nativeAd.getAdSocialContext());

            // Setup call to action button
            nativeAdCallToAction.setVisibility(manager.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(manager.nativeAd.getAdCallToAction());
            sponsoredLabel.setText(manager.nativeAd.getSponsoredTranslation());

            // Register clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdIcon);

            // Log
            logging.AppLogger.log("Native ad shown");

            // Register button and container as interactable
            manager.nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

            manager.nativeAdLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        logging.AppLogger.log("Error loading ad: %s", adError.getErrorMessage());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }

    @Override
    public final void onMediaDownloaded(Ad ad) {

    }
}
