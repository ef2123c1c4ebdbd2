/*
 * Runs the home screen: it inflates the home layout, checks that each child view it looks up
 * exists, wraps the needed ones in a HomeBinding, hands taps to listener classes built with this
 * activity, and shows banner and native ads unless BillingManager reports ready. Images come in
 * through mediaPickLauncher from the camera or the gallery, and its result goes to
 * HomePickerResultHandler. openEditor then reads the shared bitmap and processType fields, stores
 * the encoded image in the "imgBase" preferences and opens the matching effects screen. Back
 * presses go through an optional interstitial to a full-screen exit dialog, and ad callbacks are
 * forwarded to AdEventTracker.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import util.ViewFinder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.home.listeners.ActionClickListener;
import app.home.listeners.ActivityClickHandler;
import app.home.listeners.BeautyClickListener;
import app.home.listeners.DialogClickHandler;
import app.home.listeners.DialogDismissListener;
import app.home.listeners.DismissDialogListener;
import app.home.listeners.FilterOrShareClickListener;
import app.home.listeners.HdrClickListener;
import app.home.listeners.HomeClickListener;
import app.home.listeners.HomeDialogListener;
import app.home.listeners.HomePermissionCallback;
import app.home.listeners.HomePickerResultHandler;
import app.home.listeners.MultiClickHandler;
import app.home.listeners.NavigationClickHandler;
import app.home.listeners.NotificationPermissionListener;

import com.airbnb.lottie.LottieAnimationView;
import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdManager;
import animations.SlideAnimation;
import app.billing.BillingManager;
import callbacks.AdEventListener;
import app.ads.views.AdPlaceholderBinding;
import app.ads.views.HomeBinding;
import images.ImageSaver;
import picker.PickerOptions;
import slides.SlideItem;
import sources.PickerSource;
import tracking.AdEventTracker;
import utils.AppFlags;
import utils.ViewUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Implements AdEventListener so ad code can report shown, clicked and dismissed events to this
 * screen; the three callbacks near the end only forward to AdEventTracker and write a log line.
 */
public class HomeActivity extends AppCompatActivity implements AdEventListener {

    /**
     * Image that openEditor passes on. While it is null, openEditor returns without doing anything
     * or showing a message. It is public, so any class holding this activity can set it.
     */
    public Bitmap bitmap;
    /**
     * Holds the views looked up in onCreate. It is null until onCreate reaches the HomeBinding
     * constructor, so any code that reads binding.notification or other members must run after
     * that point.
     */
    public HomeBinding binding;
    /**
     * Display width in pixels, captured once in onCreate from the display metrics and not
     * refreshed anywhere in this class.
     */
    public int screenWidth;
    public static final int INITIAL_INDEX = 0;
    /**
     * Selects the screen openEditor opens. 3 opens FilterEffectsActivity. Any other value,
     * including the default 0, opens PhotoEffectsActivity with the value attached as an extra; for
     * example processType 1 gives PhotoEffectsActivity with extra processType=1.
     */
    public int processType;

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed. This meets the AndroidX rule that launchers be registered before the activity
     * reaches STARTED; registering later, for example inside a click handler, throws
     * IllegalStateException. launchCamera and launchGallery share this one launcher, so
     * HomePickerResultHandler receives results from either source.
     */
    public final ActivityResultLauncher<Intent> mediaPickLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new HomePickerResultHandler(this));

    /**
     * Registered at the same point as mediaPickLauncher. It takes a single permission name and
     * reports the user's grant or denial as a Boolean to HomePermissionCallback; the notification
     * icon's click listener launches it with POST_NOTIFICATIONS.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    new HomePermissionCallback(this));


    /* ================= EXIT DIALOG ================= */

    public final void showExitDialog() {
        // The string service name is the value of Context.LAYOUT_INFLATER_SERVICE. The layout is
        // inflated with no parent and attachToRoot false, so it is not attached anywhere yet; the
        // Dialog becomes its parent in setContentView below.
        View dialogView = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.exit_dialog, null, false);

        // i always holds the ID of the view currently being looked up. Each step sets it before
        // its lookup, so when a lookup returns null and control falls out of the nesting, the
        // throw at the end names exactly that view.
        int i = R.id.back;
        // Lookups run in a fixed order and stop at the first missing view. mainHeading, exitTxt,
        // exitIllustratin, exitAlert, nalFb, topBar and tvAdLoading are only checked for presence
        // and never used afterwards, yet a missing one makes the method throw instead of showing
        // the dialog.
        ImageView back = (ImageView) ViewFinder.findChildViewById(dialogView, R.id.back);
        if (back != null) {
            i = R.id.bannerAd;
            View bannerAd = ViewFinder.findChildViewById(dialogView, R.id.bannerAd);
            if (bannerAd != null) {
                // The banner slot is wrapped in an AdPlaceholderBinding. Its first member is the
                // container hidden for ready users, while second and third are the frame and
                // layout handed to loadBanner.
                AdPlaceholderBinding adPlaceholderBinding = AdPlaceholderBinding.bind(bannerAd);
                i = R.id.clNativeAd;
                FrameLayout clNativeAd = (FrameLayout) ViewFinder.findChildViewById(dialogView, R.id.clNativeAd);
                if (clNativeAd != null) {
                    i = R.id.exitAlert;
                    TextView exitAlert = (TextView) ViewFinder.findChildViewById(dialogView, R.id.exitAlert);
                    if (exitAlert != null) {
                        i = R.id.exitBtn;
                        TextView exitBtn = (TextView) ViewFinder.findChildViewById(dialogView, R.id.exitBtn);
                        if (exitBtn != null) {
                            i = R.id.exit_illustratin;
                            ImageView exitIllustratin = (ImageView) ViewFinder.findChildViewById(dialogView, R.id.exit_illustratin);
                            if (exitIllustratin != null) {
                                i = R.id.exitTxt;
                                TextView exitTxt = (TextView) ViewFinder.findChildViewById(dialogView, R.id.exitTxt);
                                if (exitTxt != null) {
                                    i = R.id.goPro;
                                    TextView goPro = (TextView) ViewFinder.findChildViewById(dialogView, R.id.goPro);
                                    if (goPro != null) {
                                        i = R.id.mainHeading;
                                        TextView mainHeading = (TextView) ViewFinder.findChildViewById(dialogView, R.id.mainHeading);
                                        if (mainHeading != null) {
                                            i = R.id.nalFb;
                                            NativeAdLayout nalFb = (NativeAdLayout) ViewFinder.findChildViewById(dialogView, R.id.nalFb);
                                            if (nalFb != null) {
                                                i = R.id.ntNativeAdView;
                                                TemplateView ntNativeAdView = (TemplateView) ViewFinder.findChildViewById(dialogView, R.id.ntNativeAdView);
                                                if (ntNativeAdView != null) {
                                                    i = R.id.topBar;
                                                    ConstraintLayout topBar = (ConstraintLayout) ViewFinder.findChildViewById(dialogView, R.id.topBar);
                                                    if (topBar != null) {
                                                        i = R.id.tvAdLoading;
                                                        TextView tvAdLoading = (TextView) ViewFinder.findChildViewById(dialogView, R.id.tvAdLoading);
                                                        if (tvAdLoading != null) {
                                                            // The inflated root is cast to ConstraintLayout, so
                                                            // the exit_dialog layout's root must be that type or
                                                            // this line throws ClassCastException.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) dialogView;
                                                            // A new Dialog is built on this activity with the
                                                            // given theme ID on every call, so each call
                                                            // produces a separate dialog with its own listeners.
                                                            Dialog dialog = new Dialog(this, 16973831);
                                                            dialog.setContentView(constraintLayout);
                                                            // getWindow() is used after setContentView. -1 for
                                                            // width and height is the platform's MATCH_PARENT
                                                            // value, so the dialog window fills the screen in
                                                            // both directions instead of wrapping its content.
                                                            dialog.getWindow().setLayout(-1, -1);

                                                            // ready true is treated as the pro state, since
                                                            // openPremium shows a thanks message in that case:
                                                            // both ad containers are hidden and nothing is
                                                            // loaded. Otherwise ads are preloaded and the banner
                                                            // and native slots are filled using exit-specific
                                                            // placement keys, which differ from the home
                                                            // screen's keys.
                                                            if (BillingManager.getInstance().ready) {
                                                                ViewUtils.hide((FrameLayout) adPlaceholderBinding.first);
                                                                ViewUtils.hide(clNativeAd);
                                                            } else {
                                                                AdManager.getInstance().preloadAds(this);
                                                                AdManager.getInstance().loadBanner(this, (FrameLayout) adPlaceholderBinding.second, (ConstraintLayout) adPlaceholderBinding.third, "aipe_banner_exit");
                                                                AdManager.getInstance().loadNativeAd(this, clNativeAd, ntNativeAdView, "aipe_native_exit");
                                                            }

                                                            // The exit button's listener receives this activity,
                                                            // not the dialog, together with the argument 1.
                                                            exitBtn.setOnClickListener(new ActionClickListener(this, 1));

                                                            // The back icon's listener receives this dialog
                                                            // instance plus the argument 0, so it acts on the
                                                            // dialog built in this call and not on any earlier
                                                            // one.
                                                            back.setOnClickListener(new DialogDismissListener(dialog, 0));

                                                            // goPro's listener receives both the activity and
                                                            // the dialog, so it can reach this screen and this
                                                            // particular dialog at once.
                                                            goPro.setOnClickListener(new HomeDialogListener(this, dialog));

                                                            // Showing the dialog and returning is the only way
                                                            // out of the nested checks without an exception;
                                                            // every failed check falls through to the throw
                                                            // below.
                                                            dialog.show();
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName returns the full name in
        // package:type/entry form, so if nalFb is missing, i equals R.id.nalFb and the message
        // ends in id/nalFb.
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str + dialogView.getResources().getResourceName(i));
    }

    /* ================= EDITOR ================= */

    public final void openEditor() {
        // Nothing happens, not even a message, while bitmap is null, so bitmap has to be set
        // before this is called.
        if (bitmap != null) {
            // The try covers encode, the preference write and save. An IOException from any of
            // them ends in the catch below; if encode throws, nothing is stored in preferences and
            // no screen opens.
            try {
                // ImageSaver writes the bitmap to a file, whose path is stored under "imgBase" before
                // the next screen starts. apply() writes to disk in the background, but the in-memory
                // preferences update immediately, so readers in the same process see the new value
                // right away.
                String base64 =
                        new ImageSaver(this).encode(bitmap, false);
                // The preference file and the key are both named "imgBase". MODE_PRIVATE limits
                // the file to this app. onCreate clears this same file, so a value written here
                // lasts only until a home screen is created again.
                SharedPreferences.Editor editor = HomeActivity.this.getSharedPreferences("imgBase", Context.MODE_PRIVATE).edit();
                editor.putString("imgBase", base64);
                editor.apply();

                // intent is assigned in both branches, so it is never null when startActivity
                // runs.
                Intent intent;

                // Only processType 3 also writes the bitmap out through ImageSaver.save. If that
                // throws, the base image's path is already in preferences, no screen opens and a
                // message shows.
                if (processType == 3) {

                    new ImageSaver(HomeActivity.this).save(bitmap, false);

                    // FilterEffectsActivity gets no extras, so processType is not passed to it
                    // through this intent.
                    intent = new Intent(
                            HomeActivity.this,
                            FilterEffectsActivity.class
                    );
                } else {
                    intent = new Intent(
                            HomeActivity.this,
                            PhotoEffectsActivity.class
                    );
                    // Only this branch attaches processType, as an int extra under the same name;
                    // with processType 0 the extra holds 0.
                    intent.putExtra("processType", processType);
                }
                // startActivity leaves this activity on the back stack; nothing here finishes it.
                startActivity(intent);
            } catch (IOException e) {
                // The stack trace goes to the log and the user sees the generic error string.
                // bitmap stays set, so a later call tries again with the same image.
                e.printStackTrace();
                Toast.makeText(this, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /* ================= MEDIA ================= */

    public final void openPremium() {
        // A ready BillingManager is treated as the pro state, so only a thanks toast appears;
        // otherwise PremiumActivity opens on top of this screen.
        if (BillingManager.getInstance().ready) {
            Toast.makeText(this, "You are using pro version. Thanks for purchasing.", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, PremiumActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Builds the picker request through PickerOptions: multiple selection is allowed and only PNG
     * and JPEG types are listed, with "image/jpg" included alongside "image/jpeg".
     */
    public final void launchCamera() {
        PickerOptions options = new PickerOptions(this);
        options.allowMultiple = true;
        options.source = PickerSource.CAMERA;
        options.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};

        // The option fields are all set before build(), so the Intent it returns is built from the
        // camera source, the multiple-selection flag and the three types.
        Intent intent = options.build();
        // The picked result is handled by HomePickerResultHandler through mediaPickLauncher, not
        // here.
        mediaPickLauncher.launch(intent);
    }

    /**
     * Same request as launchCamera except that the source is GALLERY. Both share mediaPickLauncher
     * and therefore the same result handler.
     */
    public final void launchGallery() {
        PickerOptions options = new PickerOptions(this);
        options.allowMultiple = true;
        options.source = PickerSource.GALLERY;
        options.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};

        Intent intent = options.build();
        mediaPickLauncher.launch(intent);
    }

    /**
     * super.onBackPressed is never called, so the back key never closes this screen directly;
     * every path ends in showExitDialog.
     */
    @Override
    public final void onBackPressed() {
        // Ready users skip the ad and see the dialog at once.
        if (BillingManager.getInstance().ready) {
            showExitDialog();
        } else {
            // For other users an interstitial is shown with a loading step under the
            // "aipe_inter_exit" key. Both callbacks open the exit dialog, so it appears whether
            // the ad was watched and closed or could not be shown.
            AdManager.getInstance().showInterstitialWithLoading(this,
                    new AdManager.AdCallback() {
                        @Override
                        public void onAdDismissed() {
                            showExitDialog();
                        }

                        // Without this branch, a failed or missing ad would leave the back press
                        // with no visible effect.
                        @Override
                        public void onAdUnavailable() {
                            showExitDialog();
                        }
                    }, "aipe_inter_exit");
        }
    }

    /**
     * Sets up the whole home screen. A missing view anywhere in the looked-up set aborts creation
     * with a NullPointerException that names that view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and the rest of the setup below.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false. The view is attached only by
        // setContentView once all lookups succeed, so a failing lookup leaves the activity with no
        // content.
        View inflate = getLayoutInflater().inflate(R.layout.activity_home, null, false);

        // As in showExitDialog, i tracks the ID being looked up so the final throw names the first
        // missing view.
        int i = R.id.appCompatImageView;
        // Many lookups below only prove that a view exists. appCompatImageView, clMain,
        // clOuterNativeAd, clTakeChoosePhotos, constraintLayout2, cvNativeAd, the four ivAddPhotos
        // and ivTakePhotos images, ivHomeIcon, mainHeading, nalFb, topBar, tvAdLoading and the
        // five text views are never stored, yet removing any of them from the layout makes
        // onCreate throw.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.appCompatImageView);
        if (appCompatImageView != null) {
            i = R.id.clAddPhotos;
            ConstraintLayout clAddPhotos = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clAddPhotos);
            if (clAddPhotos != null) {
                i = R.id.clBannerAd;
                View clBannerAd = ViewFinder.findChildViewById(inflate, R.id.clBannerAd);
                if (clBannerAd != null) {
                    // The banner slot again becomes an AdPlaceholderBinding, stored in HomeBinding
                    // as clBannerAd. Its first, second and third members are used below the same
                    // way as in the exit dialog.
                    AdPlaceholderBinding adPlaceholderBinding = AdPlaceholderBinding.bind(clBannerAd);
                    i = R.id.clMain;
                    ScrollView clMain = (ScrollView) ViewFinder.findChildViewById(inflate, R.id.clMain);
                    if (clMain != null) {
                        i = R.id.clNativeAd;
                        FrameLayout clNativeAd = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.clNativeAd);
                        if (clNativeAd != null) {
                            i = R.id.clOuterNativeAd;
                            ConstraintLayout clOuterNativeAd = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clOuterNativeAd);
                            if (clOuterNativeAd != null) {
                                i = R.id.clTakeChoosePhotos;
                                ConstraintLayout clTakeChoosePhotos = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clTakeChoosePhotos);
                                if (clTakeChoosePhotos != null) {
                                    i = R.id.clTakePhotos;
                                    ConstraintLayout clTakePhotos = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clTakePhotos);
                                    if (clTakePhotos != null) {
                                        i = R.id.constraintLayout2;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.constraintLayout2);
                                        if (constraintLayout2 != null) {
                                            i = R.id.cvBeauty;
                                            AppCompatImageView cvBeauty = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.cvBeauty);
                                            if (cvBeauty != null) {
                                                i = R.id.cvEnhance;
                                                AppCompatImageView cvEnhance = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.cvEnhance);
                                                if (cvEnhance != null) {
                                                    i = R.id.cvFilters;
                                                    AppCompatImageView cvFilters = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.cvFilters);
                                                    if (cvFilters != null) {
                                                        i = R.id.cvHdr;
                                                        AppCompatImageView cvHdr = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.cvHdr);
                                                        if (cvHdr != null) {
                                                            i = R.id.cvNativeAd;
                                                            CardView cvNativeAd = (CardView) ViewFinder.findChildViewById(inflate, R.id.cvNativeAd);
                                                            if (cvNativeAd != null) {
                                                                i = R.id.image_slider;
                                                                ImageSlider imageSlider = (ImageSlider) ViewFinder.findChildViewById(inflate, R.id.image_slider);
                                                                if (imageSlider != null) {
                                                                    i = R.id.ivAddPhotosBg;
                                                                    AppCompatImageView ivAddPhotosBg = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivAddPhotosBg);
                                                                    if (ivAddPhotosBg != null) {
                                                                        i = R.id.ivAddPhotosIcon;
                                                                        AppCompatImageView ivAddPhotosIcon = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivAddPhotosIcon);
                                                                        if (ivAddPhotosIcon != null) {
                                                                            i = R.id.ivHome;
                                                                            AppCompatImageView ivHome = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivHome);
                                                                            if (ivHome != null) {
                                                                                i = R.id.ivHomeIcon;
                                                                                AppCompatImageView ivHomeIcon = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivHomeIcon);
                                                                                if (ivHomeIcon != null) {
                                                                                    i = R.id.ivPro;
                                                                                    AppCompatImageView ivPro = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivPro);
                                                                                    if (ivPro != null) {
                                                                                        i = R.id.ivTakePhotosBg;
                                                                                        AppCompatImageView ivTakePhotosBg = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivTakePhotosBg);
                                                                                        if (ivTakePhotosBg != null) {
                                                                                            i = R.id.ivTakePhotosIcon;
                                                                                            AppCompatImageView ivTakePhotosIcon = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivTakePhotosIcon);
                                                                                            if (ivTakePhotosIcon != null) {
                                                                                                i = R.id.mainHeading;
                                                                                                TextView mainHeading = (TextView) ViewFinder.findChildViewById(inflate, R.id.mainHeading);
                                                                                                if (mainHeading != null) {
                                                                                                    i = R.id.nalFb;
                                                                                                    NativeAdLayout nalFb = (NativeAdLayout) ViewFinder.findChildViewById(inflate, R.id.nalFb);
                                                                                                    if (nalFb != null) {
                                                                                                        i = R.id.notification;
                                                                                                        LottieAnimationView notification = (LottieAnimationView) ViewFinder.findChildViewById(inflate, R.id.notification);
                                                                                                        if (notification != null) {
                                                                                                            i = R.id.ntNativeAdView;
                                                                                                            TemplateView ntNativeAdView = (TemplateView) ViewFinder.findChildViewById(inflate, R.id.ntNativeAdView);
                                                                                                            if (ntNativeAdView != null) {
                                                                                                                i = R.id.sliderNativeHolder;
                                                                                                                FrameLayout sliderNativeHolder = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.sliderNativeHolder);
                                                                                                                if (sliderNativeHolder != null) {
                                                                                                                    i = R.id.topBar;
                                                                                                                    ConstraintLayout topBar = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.topBar);
                                                                                                                    if (topBar != null) {
                                                                                                                        i = R.id.tvAdLoading;
                                                                                                                        TextView tvAdLoading = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvAdLoading);
                                                                                                                        if (tvAdLoading != null) {
                                                                                                                            i = R.id.tvAddPhotos;
                                                                                                                            AppCompatTextView tvAddPhotos = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvAddPhotos);
                                                                                                                            if (tvAddPhotos != null) {
                                                                                                                                i = R.id.tvBeauty;
                                                                                                                                AppCompatTextView tvBeauty = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvBeauty);
                                                                                                                                if (tvBeauty != null) {
                                                                                                                                    i = R.id.tvEnhance;
                                                                                                                                    AppCompatTextView tvEnhance = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvEnhance);
                                                                                                                                    if (tvEnhance != null) {
                                                                                                                                        i = R.id.tvHDR;
                                                                                                                                        AppCompatTextView tvHDR = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvHDR);
                                                                                                                                        if (tvHDR != null) {
                                                                                                                                            i = R.id.tvTakePhotos;
                                                                                                                                            AppCompatTextView tvTakePhotos = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvTakePhotos);
                                                                                                                                            if (tvTakePhotos != null) {
                                                                                                                                                // The layout root must be a ConstraintLayout for
                                                                                                                                                // this cast to succeed.
                                                                                                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                                                // HomeBinding receives fifteen arguments in a fixed
                                                                                                                                                // order. Six of them are AppCompatImageView, so
                                                                                                                                                // swapping two of those would still compile but
                                                                                                                                                // attach listeners and visibility changes to the
                                                                                                                                                // wrong view.
                                                                                                                                                binding = new HomeBinding(root, clAddPhotos, adPlaceholderBinding, clNativeAd, clTakePhotos, cvBeauty, cvEnhance, cvFilters, cvHdr, imageSlider, ivHome, ivPro, notification, ntNativeAdView, sliderNativeHolder);
                                                                                                                                                // setContentView happens only after every presence
                                                                                                                                                // check has passed.
                                                                                                                                                setContentView(root);
                                                                                                                                                // activityHolder is a static field of AdManager;
                                                                                                                                                // each newly created home screen overwrites it with
                                                                                                                                                // itself.
                                                                                                                                                AdManager.activityHolder = this;
                                                                                                                                                // The screen-show event is written both to logcat
                                                                                                                                                // under the events_firebase tag and to Firebase
                                                                                                                                                // Analytics with no parameters, once per onCreate
                                                                                                                                                // call.
                                                                                                                                                String logEvent = "Home_Screen_Show";
                                                                                                                                                Log.d("events_firebase", "logAnalytic: ".concat(logEvent));
                                                                                                                                                FirebaseAnalytics.getInstance(h8.e.b().a)
                                                                                                                                                        .logEvent(logEvent, null);
                                                                                                                                                // Two slides in fixed order, enhance first and
                                                                                                                                                // filters second; the DEPTH_SLIDE animation is set
                                                                                                                                                // after the list.
                                                                                                                                                ArrayList<SlideItem> images = new ArrayList<SlideItem>();
                                                                                                                                                images.add(new SlideItem(R.drawable.img_slide_enhance));
                                                                                                                                                images.add(new SlideItem(R.drawable.img_slide_filters));
                                                                                                                                                binding.imageSlider.setImageList(images);
                                                                                                                                                binding.imageSlider.setSlideAnimation(SlideAnimation.DEPTH_SLIDE);
                                                                                                                                                // appName is a static field in AppFlags, overwritten
                                                                                                                                                // from the string resource each time this screen is
                                                                                                                                                // created.
                                                                                                                                                AppFlags.appName = getString(R.string.app_name);
                                                                                                                                                screenWidth =
                                                                                                                                                        getResources()
                                                                                                                                                                .getDisplayMetrics()
                                                                                                                                                                .widthPixels;
                                                                                                                                                // Both image preference files are emptied on every
                                                                                                                                                // onCreate, so a value stored by openEditor in an
                                                                                                                                                // earlier session is not picked up as current. Mode
                                                                                                                                                // 0 is Context.MODE_PRIVATE, the same mode
                                                                                                                                                // openEditor uses.
                                                                                                                                                getSharedPreferences(
                                                                                                                                                        "imgBase",
                                                                                                                                                        0
                                                                                                                                                )
                                                                                                                                                        .edit()
                                                                                                                                                        .clear()
                                                                                                                                                        .apply();
                                                                                                                                                // imgProcessed is cleared here but never written
                                                                                                                                                // anywhere in this class.
                                                                                                                                                getSharedPreferences(
                                                                                                                                                        "imgProcessed",
                                                                                                                                                        0
                                                                                                                                                )
                                                                                                                                                        .edit()
                                                                                                                                                        .clear()
                                                                                                                                                        .apply();

                                                                                                                                                // Each tile gets its own listener object built with
                                                                                                                                                // this activity; the enhance tile's listener also
                                                                                                                                                // takes 0.
                                                                                                                                                binding.cvEnhance.setOnClickListener(
                                                                                                                                                        new HomeClickListener(this, 0)
                                                                                                                                                );


                                                                                                                                                // HdrClickListener and BeautyClickListener take only
                                                                                                                                                // the activity.
                                                                                                                                                binding.cvHdr.setOnClickListener(new HdrClickListener(this));

                                                                                                                                                binding.cvBeauty.setOnClickListener(new BeautyClickListener(this));
                                                                                                                                                // The filters tile, the pro icon, the home icon and
                                                                                                                                                // the take-photo area each pass this activity and 0
                                                                                                                                                // to their listeners.
                                                                                                                                                binding.cvFilters.setOnClickListener(new FilterOrShareClickListener(this, 0));
                                                                                                                                                binding.ivPro.setOnClickListener(new ActivityClickHandler(this, 0));
                                                                                                                                                binding.ivHome.setOnClickListener(new DialogClickHandler(this, 0));
                                                                                                                                                binding.clTakePhotos.setOnClickListener(new NavigationClickHandler(this, 0));
                                                                                                                                                // MultiClickHandler takes its arguments in the
                                                                                                                                                // reverse order, the number first and the activity
                                                                                                                                                // second, unlike the other listeners.
                                                                                                                                                binding.clAddPhotos.setOnClickListener(new MultiClickHandler(0, this));


                                                                                                                                                // With ready set, both ad containers are hidden and
                                                                                                                                                // the slider is made visible; otherwise the slider
                                                                                                                                                // keeps the visibility the layout gives it.
                                                                                                                                                if (BillingManager.getInstance().ready) {
                                                                                                                                                    ViewUtils.hide((FrameLayout) binding.clBannerAd.first);
                                                                                                                                                    ViewUtils.hide(binding.clNativeAd);
                                                                                                                                                    if (binding.imageSlider != null)
                                                                                                                                                        binding.imageSlider.setVisibility(View.VISIBLE);
                                                                                                                                                } else {
                                                                                                                                                    // preloadAds runs before the banner and native
                                                                                                                                                    // loads, which use home-specific placement keys.
                                                                                                                                                    AdManager.getInstance().preloadAds(this);
                                                                                                                                                    AdManager.getInstance().loadBanner(this, (FrameLayout) binding.clBannerAd.second, (ConstraintLayout) binding.clBannerAd.third, "aipe_banner_home");
                                                                                                                                                    AdManager.getInstance().loadNativeAd(this, binding.clNativeAd, binding.ntNativeAdView, "aipe_native_home");
                                                                                                                                                }

                                                                                                                                                // The notification prompt is shown only while the permission is missing
                                                                                                                                                if (Build.VERSION.SDK_INT >= 33) {
                                                                                                                                                    // Below API 33 this check is skipped, so the icon
                                                                                                                                                    // keeps its visibility from the layout.
                                                                                                                                                    boolean isGranted = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                                                                                                                                                    // The icon is only ever made visible here and never
                                                                                                                                                    // hidden; hiding happens in its click listener once
                                                                                                                                                    // the permission is granted.
                                                                                                                                                    if (!isGranted) {
                                                                                                                                                        binding.notification.setVisibility(View.VISIBLE);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                // Each click logs an analytics event first; on API
                                                                                                                                                // levels below 33 that is all it does.
                                                                                                                                                binding.notification.setOnClickListener(new View.OnClickListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public final void onClick(View it) {
                                                                                                                                                        String clickEvent = "Home_notification_click";
                                                                                                                                                        Log.d("events_firebase", "logAnalytic: ".concat(clickEvent));
                                                                                                                                                        FirebaseAnalytics.getInstance(h8.e.b().a)
                                                                                                                                                                .logEvent(clickEvent, null);
                                                                                                                                                        int sdk = Build.VERSION.SDK_INT;
                                                                                                                                                        if (sdk >= 33) {
                                                                                                                                                            HomeActivity activity = HomeActivity.this;
                                                                                                                                                            if (sdk >= 33) {
                                                                                                                                                                // 0 is PackageManager.PERMISSION_GRANTED. When the
                                                                                                                                                                // permission is already granted, GONE removes the
                                                                                                                                                                // icon, so it no longer takes up layout space.
                                                                                                                                                                if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                                                                                                                                                                    activity.binding.notification.setVisibility(View.GONE);
                                                                                                                                                                } else if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                                                                                                                                                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                                                                                                                                                    builder.setTitle("Permission Dialog");
                                                                                                                                                                    builder.setMessage("Are you sure you want to allow to recive Notification of our app");
                                                                                                                                                                    builder.setPositiveButton("ok", new NotificationPermissionListener(activity));
                                                                                                                                                                    builder.setNegativeButton("No Thanks", new DismissDialogListener());
                                                                                                                                                                    builder.create().show();
                                                                                                                                                                } else {
                                                                                                                                                                    // Used on a first request, and also when the system
                                                                                                                                                                    // answers without a dialog because the user blocked
                                                                                                                                                                    // further requests. The launcher's answer goes to
                                                                                                                                                                    // HomePermissionCallback.
                                                                                                                                                                    activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                });
                                                                                                                                                // return skips the throw below; only a complete set
                                                                                                                                                // of views reaches this point.
                                                                                                                                                return;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when some lookup returned null. For example, if tvHDR is missing, i equals
        // R.id.tvHDR and the message names that ID, even though tvHDR itself is never used.
        throw new NullPointerException(
                "Missing required view with ID: "
                        + inflate.getResources().getResourceName(i)
        );
    }

    /**
     * Passes the event and scene unchanged to AdEventTracker, then writes a fixed debug line under
     * the EventsKey tag that does not contain the arguments.
     */
    @Override
    public final void onAdShown(String event, String scene) {
        AdEventTracker.trackAdShown(event, scene);
        Log.d("EventsKey", "onAdShow: $key $type");
    }

    /**
     * Same pattern with only the event name, which is all trackAdClicked receives here.
     */
    @Override
    public final void onAdClicked(String event) {
        AdEventTracker.trackAdClicked(event);
        Log.d("EventsKey", "onAdClick: $key $type");
    }

    /**
     * Same as onAdShown, but with the dismiss tracker.
     */
    @Override
    public final void onAdDismissed(String event, String scene) {
        AdEventTracker.trackAdDismissed(event, scene);
        Log.d("EventsKey", "onDismiss: $key $type");
    }

    /**
     * Only calls through to the platform. No ad or permission state is rechecked when the screen
     * returns, so the notification icon keeps the visibility set in onCreate or by its click
     * listener.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
