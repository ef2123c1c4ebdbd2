/*
 * Decodes the image whose path is stored under "imgProcessed" into the preview and wires the home
 * button to a shared listener. Banner and native ads load only while BillingManager is not ready,
 * and the same flag decides in onActionClick whether an interstitial comes first. continueAfterAd
 * is the one way out, reached directly or through ShareActivityCallback.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mibenex.photo.remover.enhance.photo.quality.R;

import java.io.File;

import app.ads.AdManager;
import app.billing.BillingManager;
import app.home.listeners.FilterOrShareClickListener;
import app.home.listeners.ShareActivityCallback;
import utils.BitmapUtils;
import utils.DialogManager;
import utils.ViewUtils;

/**
 * Shows the saved image ("imgProcessed"); its action goes home, unpaid through the
 * "aipe_inter_home" interstitial.
 */
public class ShareActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // The saving-done dialog of the screen that saved is left showing when no ad is shown.
        DialogManager.getInstance().dismissDialog();
        // Same preference file and key that FilterEffectsActivity reads first.
        String path = getSharedPreferences("imgProcessed", MODE_PRIVATE).getString("imgProcessed", "imgNotAvailable");
        ((ImageView) findViewById(R.id.ivImage)).setImageBitmap(BitmapUtils.decodeFile(new File(path)));
        findViewById(R.id.btnHome).setOnClickListener(new FilterOrShareClickListener(this, 1));
        View banner = findViewById(R.id.clBannerAd);
        FrameLayout nativeAd = findViewById(R.id.clNativeAd);
        // A ready BillingManager hides both ad slots instead of loading them.
        if (BillingManager.getInstance().ready) {
            ViewUtils.hide(banner);
            ViewUtils.hide(nativeAd);
        } else {
            AdManager.loadBanner(this, banner.findViewById(R.id.adView), banner.findViewById(R.id.clPlaceHolder), "aipe_banner_share");
            AdManager.loadNativeAd(this, nativeAd, findViewById(R.id.ntNativeAdView), "aipe_native_share");
        }
    }

    /**
     * Both branches end in continueAfterAd: at once when BillingManager is ready, else after
     * ShareActivityCallback hears back from the "aipe_inter_home" interstitial, shown with a
     * loading step.
     */
    public final void onActionClick() {
        if (BillingManager.getInstance().ready) {
            continueAfterAd();
        } else {
            AdManager.getInstance().showInterstitialWithLoading(this, new ShareActivityCallback(this), "aipe_inter_home");
        }
    }

    /** Runs when the interstitial closes or none could be shown: a new home, as the editor's back. */
    public final void continueAfterAd() {
        startActivity(new Intent(this, HomeActivity.class));
        // Because every screen below is closed too, back from the new home leaves the app instead
        // of returning here.
        finishAffinity();
    }
}
