/*
 * Holder of the home screen's views: the constructor fills every field once, and afterwards they
 * are only read through the public final fields. A field holds whatever view object was passed, so
 * it stays valid only while that view hierarchy lives.
 */
package app.ads.views;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * View binding of activity_home: the views HomeActivity keeps after its lookups.
 * notification is the notification-permission prompt.
 */
public final class HomeBinding {
    public final ConstraintLayout clAddPhotos;
    /**
     * A nested binding, not a view; the banner's parts are reached through it, as AdBannerLoader
     * does with its own AdPlaceholderBinding.
     */
    public final AdPlaceholderBinding clBannerAd;
    /**
     * A FrameLayout, the container type that GoogleNativeAdListener takes and whose loading text
     * it hides.
     */
    public final FrameLayout clNativeAd;
    public final ConstraintLayout clTakePhotos;
    public final AppCompatImageView cvBeauty;
    public final AppCompatImageView cvEnhance;
    public final AppCompatImageView cvFilters;
    public final AppCompatImageView cvHdr;
    public final ImageSlider imageSlider;
    public final AppCompatImageView ivHome;
    public final AppCompatImageView ivPro;
    /**
     * A Lottie animation view, so the notification prompt is driven as an animation rather than a
     * static image.
     */
    public final LottieAnimationView notification;
    /**
     * Its TemplateView type matches what GoogleNativeAdListener and NativeAdLoadedListener take,
     * so this field can be passed to either.
     */
    public final TemplateView ntNativeAdView;

    public HomeBinding(ConstraintLayout root, ConstraintLayout clAddPhotos, AdPlaceholderBinding clBannerAd,
            FrameLayout clNativeAd, ConstraintLayout clTakePhotos, AppCompatImageView cvBeauty,
            AppCompatImageView cvEnhance, AppCompatImageView cvFilters, AppCompatImageView cvHdr,
            ImageSlider imageSlider, AppCompatImageView ivHome, AppCompatImageView ivPro,
            LottieAnimationView notification, TemplateView ntNativeAdView, FrameLayout sliderNativeHolder) {
        // Every field is assigned from the argument of the same name. No argument is checked for
        // null, so a missing view surfaces only when its field is used.
        this.clAddPhotos = clAddPhotos;
        this.clBannerAd = clBannerAd;
        this.clNativeAd = clNativeAd;
        this.clTakePhotos = clTakePhotos;
        this.cvBeauty = cvBeauty;
        this.cvEnhance = cvEnhance;
        this.cvFilters = cvFilters;
        this.cvHdr = cvHdr;
        this.imageSlider = imageSlider;
        this.ivHome = ivHome;
        this.ivPro = ivPro;
        this.notification = notification;
        this.ntNativeAdView = ntNativeAdView;
    }
}
