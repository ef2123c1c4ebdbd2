/*
 * Shows a before-and-after comparison of one photo and runs a single enhance, beautify or HDR
 * effect on it, chosen by the "processType" intent extra. onCreate binds the views, reads the
 * source image path from preferences and decodes it. It then queues, on a one-thread executor, an
 * optional wait for OpenCV followed by the effect task. onResume loads OpenCV and the cascade
 * classifier, sets AppFlags.openCvLoaded, and redraws the comparison from the stored processed
 * image. originalBitmap and processedBitmap are the state shared by these steps, the save path and
 * the comparison view; the static OpenCV helpers denoise, sharpen and mask skin tones, and
 * applyBeautyFilter chains some of them only when the flag is set.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import util.ViewFinder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdManager;
import app.ads.views.AdPlaceholderBinding;
import app.ads.views.BeforeAfterBinding;
import app.ads.views.AdRequestFactory;
import app.ads.views.AdapterRegistry;
import app.ads.views.VideoLoadListener;
import app.billing.BillingManager;
import app.home.listeners.ActionClickListener;
import app.home.listeners.BackgroundTaskRunnable;
import app.home.listeners.ClickRouter;
import app.home.listeners.DialogRunnable;
import app.home.listeners.DismissDialogRunnable;
import app.home.listeners.FilterActionListener;
import app.home.listeners.HdrTask;
import app.home.listeners.HomeClickListener;
import app.home.listeners.PhotoEffectsRunnable;
import app.home.listeners.SaveActionListener;
import app.home.listeners.SaveOrPlanClickListener;
import app.home.listeners.ShareOrBackClickListener;

import com.mibenex.photo.remover.enhance.photo.quality.MainApp;
import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.views.BeforeAfterView;
import databinding.EffectBeautyBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

import tracking.AdEventTracker;
import callbacks.AdEventListener;
import org.opencv.core.CvType;
import imaging.ImageFilterBuilder;
import images.ImageSaver;
import processing.ProcessingManager;
import filters.ProcessingConfig;
import effects.ImageEffectProcessor;
import utils.AdBannerLoader;
import utils.AppFlags;
import utils.BitmapUtils;
import utils.PrefsHolder;
import cvloader.OpenCvLoaderCallback;
import cvloader.PackageInstallInfo;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.CascadeClassifier;
import org.opencv.photo.Photo;

public class PhotoEffectsActivity extends AppCompatActivity implements AdEventListener {
    public static final int DEFAULT_PROCESS_TYPE = 0;

    /**
     * Views of this screen, built in onCreate only after every required child is found; the
     * disable methods and updateBeforeAfterView reach their views through it.
     */
    public BeforeAfterBinding binding;
    /**
     * Created in onCreate just before the effect tasks are queued; applyBeautyFilter takes its
     * filterBuilder and its exposure, saturation and sharpness steps from it.
     */
    public ImageEffectProcessor imageProcessor;
    /**
     * Created only when the source image decodes, so it stays null on the early-exit path, which
     * onDestroy checks for; having one thread means tasks run strictly in submission order.
     */
    public ExecutorService executor;
    /**
     * Which effect this screen runs: 0 enhance, 1 beautify, 2 HDR. It is read from the intent,
     * with -1 when absent, and applyBeautyEffect resets it to 1.
     */
    public int processType;
    /**
     * Decoded from the path stored under "imgBase"; it is the revealed before side of the
     * comparison and the fallback source when no processed image loads.
     */
    public Bitmap originalBitmap;    // Store the original
    /**
     * Image shown on the after side and written by saveImage; onCreate seeds it from the original,
     * and onResume replaces it with the stored processed image when one decodes.
     */
    public Bitmap processedBitmap;  // Store the processed version

    /**
     * Runs the filter builder with ProcessingConfig(0), then exposure and saturation at 0.05, then
     * the optional OpenCV denoise (h 5), sharpen and lighter denoise (h 2.5), and finally
     * sharpness at 1.06; each step takes the previous step's bitmap.
     */
    public final Bitmap applyBeautyFilter(Bitmap bitmap) {
        ImageEffectProcessor processor = imageProcessor;
        ProcessingConfig config = new ProcessingConfig(0);
        ImageFilterBuilder filterBuilder = processor.filterBuilder;
        filterBuilder.setFilter(config);
        filterBuilder.setImage(bitmap);
        try {
            // If filtering throws or runs out of memory, the error is printed and the unfiltered
            // input goes on through the remaining steps.
            bitmap = filterBuilder.getFilteredBitmap();
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        Bitmap exposed = imageProcessor.applyExposure(bitmap, 0.05f);
        Bitmap saturated = imageProcessor.applySaturation(exposed, 0.05f);
        // The OpenCV steps run only once the library is loaded
        Bitmap cleaned = AppFlags.openCvLoaded
                ? denoiseImage(sharpenImage(denoiseImage(saturated, 5.0f)), 2.5f)
                : saturated;
        return imageProcessor.applySharpness(cleaned, 1.06f);
    }

    /**
     * Set by loadCascadeClassifier on success; stays null while OpenCV is not loaded or the file
     * copy fails.
     */
    public CascadeClassifier cascadeClassifier;

    /**
     * Dims the beautify control to half opacity and disables both its container and its icon so it
     * ignores clicks.
     */
    public final void disableBeautyEffect() {
        binding.beautyItem.root.setAlpha(0.5f);
        binding.beautyItem.root.setEnabled(false);
        binding.beautyItem.ivBeautify.setEnabled(false);
    }

    /**
     * Same dimming as disableBeautyEffect, reaching the enhance container and icon through the
     * binding's first and second slots, hence the casts.
     */
    public final void disableEnhanceEffect() {
        ((ConstraintLayout) binding.enhanceItem.first).setAlpha(0.5f);
        ((ConstraintLayout) binding.enhanceItem.first).setEnabled(false);
        ((AppCompatImageView) binding.enhanceItem.second).setEnabled(false);
    }

    /**
     * HDR counterpart: the first slot holds the container and the second the icon.
     */
    public final void disableHdrEffect() {
        ((ConstraintLayout) binding.hdrItem.first).setAlpha(0.5f);
        ((ConstraintLayout) binding.hdrItem.first).setEnabled(false);
        ((AppCompatImageView) binding.hdrItem.second).setEnabled(false);

    }

    /**
     * Dismisses the dialog through the UI thread, then disables the control of the current
     * processType; a value other than 0, 1 or 2 disables nothing. applyBeautyEffect sets
     * processType to 1 first, so from there it disables beautify.
     */
    public final void updateEffectAvailability() {
        runOnUiThread(new DismissDialogRunnable());
        switch (processType) {
            case 0:
                disableEnhanceEffect();
                break;
            case 1:
                disableBeautyEffect();
                break;
            case 2:
                disableHdrEffect();
                break;
        }
    }

    /**
     * CascadeClassifier loads from a file path, so the raw resource is streamed in 4096-byte
     * chunks into a file under the app's "cascade" directory and the classifier is built from that
     * path. Any exception is logged and leaves cascadeClassifier as it was.
     */
    public final void loadCascadeClassifier() {
        try {

            InputStream is = this.getResources().openRawResource(R.raw.cv_haar_tree);

            File cascadeDir = this.getDir("cascade", Context.MODE_APPEND);
            File cascadeFile = new File(cascadeDir, "haarcascade_frontalface_alt_tree.xml");
            FileOutputStream os = new FileOutputStream(cascadeFile);

            byte[] buffer = new byte[4096];
            int bytesRead;
            // read returns -1 at end of stream; only the bytesRead actually filled are written, so
            // a short last chunk is not padded.
            while ((bytesRead = is.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }

            is.close();
            os.close();

            cascadeClassifier = new CascadeClassifier(cascadeFile.getAbsolutePath());
            AppLogger.info("initCascadeClassifier: load success");
        } catch (Exception e) {
            AppLogger.logger.error(e);
        }

    }

    /**
     * Records a finished beautify result: stores and shows it, saves it with flag false, sets the
     * "adBeauty" preference and disables the beautify control, then may show an interstitial.
     */
    public final void applyBeautyEffect(Bitmap bitmap) {
        processType = 1;
        // saveImage writes processedBitmap rather than an argument, so it must be assigned before
        // the save call below.
        processedBitmap = bitmap;
        updateBeforeAfterView(bitmap);
        saveImage(false);

        // Mark the beauty effect in the app preferences
        ProcessingManager.getInstance();
        // PrefsHolder.preferences is filled lazily from the app context on first use and reused
        // afterwards.
        if (PrefsHolder.preferences == null) {
            SharedPreferences sharedPreferences = MainApp.appContext
                    .getSharedPreferences("My_Photo_Enhancer_Pref", Context.MODE_PRIVATE);
            PrefsHolder.preferences = sharedPreferences;
        }
        SharedPreferences preferences = PrefsHolder.preferences;
        // apply writes asynchronously, so this call does not block the thread on disk.
        preferences.edit().putBoolean("adBeauty", true).apply();

        updateEffectAvailability();

        // Dont show ads
        BillingManager billingManager = BillingManager.getInstance();
        // The interstitial is shown only when ready is false; its callbacks are ignored.
        if (billingManager.ready) {
            return;
        }

        AdManager adManager = AdManager.getInstance();
        EmptyAdListener adListener = new EmptyAdListener();
        // The placement key "aipe_inter_beauty" identifies this interstitial to AdManager;
        // EmptyAdListener ignores both the dismissed and the unavailable outcome.
        adManager.showInterstitialWithLoading(this, adListener, "aipe_inter_beauty");
    }

    /**
     * The flag passes straight to ImageSaver; a failed save is printed, shows a message and
     * returns false.
     */
    public final boolean saveImage(boolean z) {
        try {
            ImageSaver imageSaver = new ImageSaver(this);
            imageSaver.save(this.processedBitmap, z);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Rebuilds the comparison: the after layer shows the given bitmap at full width, the before
     * layer shows originalBitmap clipped to half its width, and the slider starts at the middle.
     * With OpenCV loaded and a non-null bitmap, a blurred copy also fills the background view.
     */
    public final void updateBeforeAfterView(Bitmap bitmap) {
        BeforeAfterView beforeAfterImageView = this.binding.beforeAfterView;
        Bitmap originalBitmap = this.originalBitmap;
        if (AppFlags.openCvLoaded && bitmap != null) {
            // Background image - blurred copy
            AppCompatImageView backView = beforeAfterImageView.backImage;

            // Pixels go into a new ARGB_8888 bitmap of the same size because OpenCV's bitmapToMat
            // accepts only ARGB_8888 or RGB_565 input.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            Bitmap copy = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            copy.setPixels(pixels, 0, copy.getWidth(), 0, 0, copy.getWidth(), copy.getHeight());

            Mat img, dst;
            img = new Mat();
            dst = new Mat();
            Utils.bitmapToMat(copy, img);
            // The 80x80 box blur averages each pixel over a window of 6400 pixels, so only broad
            // colour survives in the background.
            Imgproc.blur(img, dst, new Size(80, 80));
            Bitmap result = Bitmap.createBitmap(dst.cols(), dst.rows(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(dst, result);
            backView.setImageBitmap(result);

        }
        BitmapDrawable afterDrawable = new BitmapDrawable(beforeAfterImageView.getResources(), bitmap);
        // Orientation 1 clips horizontally; a ClipDrawable starts at level 0, which draws nothing,
        // so its level must be set.
        ClipDrawable baseClip = new ClipDrawable(afterDrawable, 8388611, 1);
        beforeAfterImageView.baseClip = baseClip;
        beforeAfterImageView.afterImage.setImageDrawable(baseClip);
        // 10000 is the maximum drawable level, so the after image is drawn at full width.
        beforeAfterImageView.baseClip.setLevel(10000);

        // Revealed image - original image
        BitmapDrawable beforeDrawable = new BitmapDrawable(beforeAfterImageView.getResources(), originalBitmap);
        ClipDrawable revealClip = new ClipDrawable(beforeDrawable, 8388611, 1);
        beforeAfterImageView.revealClip = revealClip;
        beforeAfterImageView.beforeImage.setImageDrawable(revealClip);
        // 5000 out of 10000 shows half the before image's width; the seek bar gets the same value
        // so its thumb sits at the split.
        beforeAfterImageView.revealClip.setLevel(5000);
        beforeAfterImageView.seekBar.setProgress(5000);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated without a parent and is only attached by setContentView after
        // every lookup succeeds.
        View rootView = getLayoutInflater().inflate(R.layout.activity_photo_effects, null, false);

        // Look up the required views; a missing one is reported with its parent and id
        BeforeAfterBinding inflate = null;
        // missingParent and missingId always name the lookup about to be tried, so a break leaves
        // them describing the view that was not found. For example, if ivEnhance is absent, the
        // block breaks with missingParent set to enhanceView and missingId set to R.id.ivEnhance.
        View missingParent = rootView;
        int missingId = R.id.clAppBar;
        // Every failed lookup breaks out of this labelled block and skips the binding
        // construction, so inflate stays null.
        findViews:
        {
            // clAppBar and title are only checked for presence; they are not passed into the
            // binding.
            if (ViewFinder.findChildViewById(rootView, R.id.clAppBar) == null) {
                break findViews;
            }
            missingId = R.id.clBannerAd;
            View bannerView = ViewFinder.findChildViewById(rootView, R.id.clBannerAd);
            if (bannerView == null) {
                break findViews;
            }
            AdPlaceholderBinding adPlaceholder = AdPlaceholderBinding.bind(bannerView);

            missingId = R.id.effect_beauty;
            View beautyView = ViewFinder.findChildViewById(rootView, R.id.effect_beauty);
            if (beautyView == null) {
                break findViews;
            }
            // Children of each effect item are searched inside that item, so the parent switches
            // here and goes back to rootView after the item.
            missingParent = beautyView;
            missingId = R.id.ivBeautify;
            AppCompatImageView ivBeautify = (AppCompatImageView) ViewFinder.findChildViewById(beautyView, R.id.ivBeautify);
            if (ivBeautify == null) {
                break findViews;
            }
            missingId = R.id.tvBeautify;
            AppCompatTextView tvBeautify = (AppCompatTextView) ViewFinder.findChildViewById(beautyView, R.id.tvBeautify);
            if (tvBeautify == null) {
                break findViews;
            }
            EffectBeautyBinding beautyBinding = new EffectBeautyBinding((ConstraintLayout) beautyView, ivBeautify, tvBeautify);

            missingParent = rootView;
            missingId = R.id.effect_enhance;
            View enhanceView = ViewFinder.findChildViewById(rootView, R.id.effect_enhance);
            if (enhanceView == null) {
                break findViews;
            }
            missingParent = enhanceView;
            missingId = R.id.ivEnhance;
            AppCompatImageView ivEnhance = (AppCompatImageView) ViewFinder.findChildViewById(enhanceView, R.id.ivEnhance);
            if (ivEnhance == null) {
                break findViews;
            }
            missingId = R.id.tvEnhance;
            AppCompatTextView tvEnhance = (AppCompatTextView) ViewFinder.findChildViewById(enhanceView, R.id.tvEnhance);
            if (tvEnhance == null) {
                break findViews;
            }
            AdRequestFactory enhanceBinding = new AdRequestFactory((ConstraintLayout) enhanceView, ivEnhance, tvEnhance);

            missingParent = rootView;
            missingId = R.id.effect_filters;
            View filtersView = ViewFinder.findChildViewById(rootView, R.id.effect_filters);
            if (filtersView == null) {
                break findViews;
            }
            missingParent = filtersView;
            missingId = R.id.ivFilter;
            AppCompatImageView ivFilter = (AppCompatImageView) ViewFinder.findChildViewById(filtersView, R.id.ivFilter);
            if (ivFilter == null) {
                break findViews;
            }
            missingId = R.id.tvFilter;
            AppCompatTextView tvFilter = (AppCompatTextView) ViewFinder.findChildViewById(filtersView, R.id.tvFilter);
            if (tvFilter == null) {
                break findViews;
            }
            VideoLoadListener filtersBinding = new VideoLoadListener((ConstraintLayout) filtersView, ivFilter, tvFilter, 0);

            missingParent = rootView;
            missingId = R.id.effect_hdr;
            View hdrView = ViewFinder.findChildViewById(rootView, R.id.effect_hdr);
            if (hdrView == null) {
                break findViews;
            }
            missingParent = hdrView;
            missingId = R.id.ivHdr;
            AppCompatImageView ivHdr = (AppCompatImageView) ViewFinder.findChildViewById(hdrView, R.id.ivHdr);
            if (ivHdr == null) {
                break findViews;
            }
            missingId = R.id.tvHdr;
            AppCompatTextView tvHdr = (AppCompatTextView) ViewFinder.findChildViewById(hdrView, R.id.tvHdr);
            if (tvHdr == null) {
                break findViews;
            }
            AdapterRegistry hdrBinding = new AdapterRegistry((ConstraintLayout) hdrView, ivHdr, tvHdr);

            missingParent = rootView;
            missingId = R.id.ivHome;
            ConstraintLayout ivHome = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.ivHome);
            if (ivHome == null) {
                break findViews;
            }
            missingId = R.id.ivSave;
            ConstraintLayout ivSave = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.ivSave);
            if (ivSave == null) {
                break findViews;
            }
            missingId = R.id.ivShare;
            ConstraintLayout ivShare = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.ivShare);
            if (ivShare == null) {
                break findViews;
            }
            missingId = R.id.llProcessingEffects;
            LinearLayoutCompat llProcessingEffects = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, R.id.llProcessingEffects);
            if (llProcessingEffects == null) {
                break findViews;
            }
            missingId = R.id.siv_before_after;
            BeforeAfterView beforeAfterView = (BeforeAfterView) ViewFinder.findChildViewById(rootView, R.id.siv_before_after);
            if (beforeAfterView == null) {
                break findViews;
            }
            missingId = R.id.title;
            if (ViewFinder.findChildViewById(rootView, R.id.title) == null) {
                break findViews;
            }
            inflate = new BeforeAfterBinding((ConstraintLayout) rootView, adPlaceholder, beautyBinding, enhanceBinding,
                    filtersBinding, hdrBinding, ivHome, ivSave, ivShare, llProcessingEffects, beforeAfterView);
        }
        // The message carries the resource name of the missing id, resolved through its parent's
        // resources.
        if (inflate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingParent.getResources().getResourceName(missingId)));
        }
        this.binding = inflate;
        setContentView(rootView);

        Log.d("events_firebase", "logAnalytic: ".concat("Processing_Screen_Show"));
        // Double-checked under n8.a_2.b so the shared analytics instance is created
        // only once across threads.
        if (n8.a_2.a == null) {
            synchronized (n8.a_2.b) {
                if (n8.a_2.a == null) {
                    h8.e firebaseInstance = h8.e.b();
                    firebaseInstance.a();
                    n8.a_2.a = FirebaseAnalytics.getInstance(firebaseInstance.a);
                }
            }
        }
        FirebaseAnalytics analytics = n8.a_2.a;
        analytics.a.b(null, "Processing_Screen_Show", null, false);

        // The default -1 matches no case, so a missing extra leaves the toolbar order alone,
        // disables no control and queues no effect task.
        this.processType = getIntent().getIntExtra("processType", -1);
        View childAt;
        // Moving the chosen effect's item to index 0 puts it first. For example, children [A, B,
        // C] become [C, A, B] with processType 1 and [B, A, C] with processType 2.
        switch (this.processType) {
            case 1:
                childAt = binding.toolbar.getChildAt(2);
                binding.toolbar.removeViewAt(2);
                binding.toolbar.addView(childAt, 0);
                break;
            case 2:
                childAt = binding.toolbar.getChildAt(1);
                binding.toolbar.removeViewAt(1);
                binding.toolbar.addView(childAt, 0);
                break;
        }

        AdManager.activityHolder = this;
        String path = getSharedPreferences("imgBase", Context.MODE_PRIVATE)
                .getString("imgBase", "imgNotAvailable");
        this.originalBitmap = BitmapUtils.decodeFile(new File(path));

        // When the stored path decodes to nothing, the user is sent to HomeActivity and this
        // screen finishes, leaving executor and imageProcessor null.
        if (originalBitmap == null) {
            Toast.makeText(this, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, HomeActivity.class));
            finish();

        } else {
            executor = Executors.newSingleThreadExecutor();

            // Initialize before-after comparison view
            this.processedBitmap = BitmapUtils.copyBitmap(originalBitmap);
            // Until a processed image exists, both sides of the comparison come from
            // originalBitmap; onResume later swaps in the stored processed image.
            updateBeforeAfterView(processedBitmap);

            // Set up button click listeners
            ((AppCompatImageView) this.binding.filtersItem.second).setOnClickListener(new FilterActionListener(this, 0));
            ((AppCompatImageView) this.binding.enhanceItem.second).setOnClickListener(new ClickRouter(1, this));
            ((AppCompatImageView) this.binding.hdrItem.second).setOnClickListener(new ActionClickListener(this, 2));
            this.binding.beautyItem.ivBeautify.setOnClickListener(new SaveActionListener(this, 1));

            this.binding.afterLayout.setOnClickListener(new SaveOrPlanClickListener(0, this));
            this.binding.bottomLayout.setOnClickListener(new ShareOrBackClickListener(this, 0));
            this.binding.beforeLayout.setOnClickListener(new HomeClickListener(this, 1));

            imageProcessor = new ImageEffectProcessor(this);

            // Each case disables its own control and queues a wait of up to 5 s for OpenCV, which
            // onResume loads, ahead of the effect task. It then shows the dialog.
            switch (processType) {
                case 0: // Enhance
                    disableEnhanceEffect();
                    // A single-thread executor runs tasks in submission order, so the effect task
                    // queued after this wait starts only once OpenCV is loaded or the 5 s limit
                    // passes.
                    if (!AppFlags.openCvLoaded) {
                        // Blocks the executor's thread in 500 ms steps until the flag is set or 10
                        // attempts pass.
                        executor.execute(PhotoEffectsActivity::waitForOpenCv);
                    }
                    // Called from the UI thread, runOnUiThread runs the dialog task at once, so
                    // the dialog is shown before the effect task is queued.
                    runOnUiThread(new DialogRunnable(0, this));
                    executor.execute(new PhotoEffectsRunnable(this, 0));
                    break;
                case 1: // Beautify
                    disableBeautyEffect();
                    if (!AppFlags.openCvLoaded) {
                        executor.execute(PhotoEffectsActivity::waitForOpenCv);
                    }
                    runOnUiThread(new DialogRunnable(0, this));
                    executor.execute(new BackgroundTaskRunnable(0, this));
                    break;
                case 2: // HDR
                    disableHdrEffect();
                    if (!AppFlags.openCvLoaded) {
                        executor.execute(PhotoEffectsActivity::waitForOpenCv);
                    }
                    runOnUiThread(new DialogRunnable(0, this));
                    executor.execute(new HdrTask(2, this));
                    break;
            }

            // Load ads
            if (BillingManager.getInstance().ready) {
                AdBannerLoader.showBanner((FrameLayout) binding.adPlaceholder.first);
            } else {
                // Preload ads
                AdManager adManager = AdManager.getInstance();
                adManager.preloadAds(this);

                AdPlaceholderBinding bannerAd = binding.adPlaceholder;
                // The placeholder's second slot is the ad container and its third the surrounding
                // banner layout, as the casts state.
                FrameLayout adContainer = (FrameLayout) bannerAd.second;
                ConstraintLayout clBannerAd = (ConstraintLayout) bannerAd.third;
                AdManager.loadBanner(this, adContainer, clBannerAd, "aipe_banner_photo_effects");
            }
        }
    }

    @Override
    public final void onResume() {
        // This runs on every resume, so OpenCV initialisation and the cascade file copy repeat
        // each time the screen returns.
        super.onResume();

        // Use the bundled OpenCV library if present, otherwise the OpenCV Manager
        if (!org.opencv.android.a_2.b()) {
            AppLogger.info("Internal OpenCV library not found. Using OpenCV Manager for initialization");
            // The manager path is asynchronous: the flag is set only when the callback reports
            // status 0, so effect tasks may already be waiting in waitForOpenCv.
            org.opencv.android.a_2.a("4.5.3", this, new OpenCvLoaderCallback() {
                @Override
                public final void onManagerConnected(int status) {
                    // Any other status leaves AppFlags.openCvLoaded false, so queued waits time
                    // out after 5 s, and applyBeautyFilter and updateBeforeAfterView skip their
                    // OpenCV steps.
                    if (status == 0) {
                        AppFlags.openCvLoaded = true;
                        try {
                            loadCascadeClassifier();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public final void onPackageInstall(int i, PackageInstallInfo packageInstallInfo) {

                }
            });
        } else {
            AppLogger.info("OpenCV library found inside package. Using it!");
            // The bundled library is ready at once, so the flag is set synchronously before the
            // image reload below.
            AppFlags.openCvLoaded = true;
            try {
                loadCascadeClassifier();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Loads the image stored under "imgProcessed"; if decoding throws, a mutable copy of
            // the original is used instead.
            final String path2 = getSharedPreferences("imgProcessed", Context.MODE_PRIVATE).getString("imgProcessed", "imgNotAvailable");
            this.processedBitmap = BitmapUtils.decodeFile(new File(path2));
        } catch (Exception e) {
            AppLogger.info("getProcessedFromPreferences: Error getting processed image. Using source image as fallback.");
            if (originalBitmap != null) {
                processedBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
            }
            e.printStackTrace();
        }

        // A null decode without an exception also falls back to the original through
        // BitmapUtils.copyBitmap.
        if (this.processedBitmap == null) {
            this.processedBitmap = BitmapUtils.copyBitmap(this.originalBitmap);
        }
        updateBeforeAfterView(this.processedBitmap);
    }

    @Override
    public final void onAdShown(String type, String adName) {
        // Each ad callback passes its arguments unchanged to AdEventTracker and logs under the
        // "EventsKey" tag.
        AdEventTracker.trackAdShown(type, adName);
        Log.d("EventsKey", "onAdShow: $key $type");
    }

    @Override
    public final void onAdClicked(String adName) {
        AdEventTracker.trackAdClicked(adName);
        Log.d("EventsKey", "onAdClick: $key $type");
    }

    @Override
    public final void onAdDismissed(String type, String adName) {
        AdEventTracker.trackAdDismissed(type, adName);
        Log.d("EventsKey", "onDismiss: $key $type");
    }


    /** The effect thread ends with the screen. */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // executor is null when onCreate took the early-exit path, hence the check; shutdown lets
        // queued tasks finish but accepts no new ones.
        if (executor != null) {
            executor.shutdown();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // HomeActivity is started first; finishAffinity then closes this activity and those below
        // it in the task that share its affinity.
        startActivity(new Intent(this, HomeActivity.class));
        finishAffinity();
    }

    /**
     * Non-local-means denoising with strength h: higher values remove more noise and more fine
     * detail. applyBeautyFilter uses 5 first and 2.5 after sharpening. The result is a new
     * ARGB_8888 bitmap sized from the output matrix.
     */
    public static Bitmap denoiseImage(Bitmap src, float h) {
        // Convert Bitmap to Mat
        Mat srcMat = new Mat();
        Utils.bitmapToMat(src, srcMat);

        // Create Mat for result
        Mat dstMat = new Mat();

        Photo.fastNlMeansDenoising(srcMat, dstMat, h);

        // Convert back to Bitmap
        Bitmap resultBitmap = Bitmap.createBitmap(dstMat.cols(), dstMat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dstMat, resultBitmap);

        return resultBitmap;
    }

    // Function to sharpen an image
    public static Bitmap sharpenImage(Bitmap src) {
        // Convert Bitmap to Mat
        Mat srcMat = new Mat();
        Utils.bitmapToMat(src, srcMat);

        // Create Mat for result
        Mat blurredMat = new Mat();

        // A size of (0, 0) makes OpenCV derive the kernel size from sigma 1.
        Imgproc.GaussianBlur(srcMat, blurredMat, new Size(0, 0), 1);

        // Unsharp mask: 1.5 × source − 0.5 × blurred, written over the blurred matrix and clamped
        // to 0–255. For example, a pixel of 100 whose blurred value is 80 becomes 150 − 40 = 110,
        // which pushes edges away from their surroundings.
        Core.addWeighted(srcMat, 1.5, blurredMat, -0.5, 0, blurredMat);

        // Convert back to Bitmap
        Bitmap resultBitmap = Bitmap.createBitmap(blurredMat.cols(), blurredMat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(blurredMat, resultBitmap);

        return resultBitmap;
    }

    // Function to detect skin areas and apply smoothness
    public static Bitmap smoothSkin(Bitmap original) {
        // Builds a mask of pixels inside the HSV bounds below and cleans it, keeps the image only
        // where the mask is set, then averages and sharpens that region and returns it. Any
        // exception, or a missing native library, returns the input bitmap itself.
        try {
            // Convert Bitmap to Mat
            Mat image = new Mat();
            Utils.bitmapToMat(original, image);

            Mat hsvImage = new Mat();
            Imgproc.cvtColor(image, hsvImage, Imgproc.COLOR_BGR2HSV);

            // Create mask for skin detection
            Mat skinMask = new Mat();
            Scalar lowerSkin = new Scalar(40, 48, 80);
            Scalar upperSkin = new Scalar(120, 255, 255);
            // inRange sets a mask pixel to 255 when all three channels lie within their bounds,
            // inclusive, and to 0 otherwise.
            Core.inRange(hsvImage, lowerSkin, upperSkin, skinMask);

            // Clean up the mask
            Mat kernel = Imgproc.getStructuringElement(Imgproc.MORPH_ELLIPSE, new Size(11, 11));
            // Erode then dilate with the same 11x11 ellipse is an opening: specks smaller than the
            // kernel vanish while larger areas keep roughly their shape.
            Imgproc.erode(skinMask, skinMask, kernel);
            Imgproc.dilate(skinMask, skinMask, kernel);
            // The 3x3 blur with sigma 10 slightly widens the mask, since bitwise_and below treats
            // any nonzero mask value as set.
            Imgproc.GaussianBlur(skinMask, skinMask, new Size(3, 3), 10.0);

            Mat skinRegion = new Mat();
            Core.bitwise_and(image, image, skinRegion, skinMask);

            // Smooth with an averaging kernel
            Mat kernelBlur = new Mat();
            // A 5x5 kernel of ones times 1/25 gives each tap 0.04, a plain mean. For example, 24
            // pixels at 100 and one at 200 average to 104.
            Core.multiply(Mat.ones(5, 5, CvType.CV_32F), new Scalar(1.0 / 25.0), kernelBlur);
            Imgproc.filter2D(skinRegion, skinRegion, -1, kernelBlur);


            // Create sharpening kernel
            Mat sharpenKernel = new Mat(3, 3, CvType.CV_32F);
            // The 3x3 kernel's weights sum to 5 − 4 = 1. For example, a centre of 100 with four
            // neighbours at 90 becomes 500 − 360 = 140, so local contrast rises.
            sharpenKernel.put(0, 0, 0);
            sharpenKernel.put(0, 1, -1);
            sharpenKernel.put(0, 2, 0);
            sharpenKernel.put(1, 0, -1);
            sharpenKernel.put(1, 1, 5);
            sharpenKernel.put(1, 2, -1);
            sharpenKernel.put(2, 0, 0);
            sharpenKernel.put(2, 1, -1);
            sharpenKernel.put(2, 2, 0);

            // Scaling by 1 keeps the weights' sum at 1, so the region keeps its brightness.
            Core.multiply(sharpenKernel, new Scalar(1.0), sharpenKernel);

            // Apply sharpening
            Imgproc.filter2D(skinRegion, skinRegion, -1, sharpenKernel);

            // Convert back to Bitmap
            Bitmap result = Bitmap.createBitmap(
                    skinRegion.cols(),
                    skinRegion.rows(),
                    Bitmap.Config.ARGB_8888
            );
            Utils.matToBitmap(skinRegion, result);

            Log.d("TAG", "detectSkinAndApplySmoothness: ");
            return result;
        } catch (UnsatisfiedLinkError | Exception e) {
            AppLogger.info("detectSkinAndApplySmoothness: Error occurred returning fallback result");
            e.printStackTrace();
        }

        return original;
    }

    /**
     * Polls AppFlags.openCvLoaded every 500 ms for at most 10 attempts, 5 s in all, and returns
     * either way; if the flag is already set, it returns at once. An interrupt is printed and
     * still counts as an attempt, so the limit holds.
     */
    public static void waitForOpenCv() {
        AppLogger.info("Waiting for OPENCV to load");
        int attempts = 0;
        while (!AppFlags.openCvLoaded) {
            // After ten 500 ms sleeps, the loop condition tests the flag once more before this
            // limit ends the wait.
            if (attempts == 10) {
                AppLogger.info("OPENCV not loaded, waited for 5 seconds");
                break;
            }

            try {
                Thread.sleep(500L);
            } catch (InterruptedException ignore) {
                ignore.printStackTrace();
            }
            attempts++;
        }

        // Logged on both outcomes, so the caller cannot tell from the return whether OpenCV
        // loaded; applyBeautyFilter re-checks the flag itself.
        AppLogger.info("OPENCV loaded / timeout waiting");
    }
}
