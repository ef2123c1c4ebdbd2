package com.mibenex.photo.remover.enhance.photo.quality.activities;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mibenex.photo.remover.enhance.photo.quality.R;

import java.io.OutputStream;

import app.ads.AdManager;
import app.home.listeners.FilterOrShareClickListener;
import app.home.listeners.ShareActivityCallback;
import logging.AppLogger;

/**
 * Shows the saved image; share and home each go through an interstitial first.
 */
public class ShareActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    private Bitmap image;
    /** Set by the home button: after the ad, go home instead of sharing. */
    private boolean goHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        String path = getSharedPreferences("imgProcessed", MODE_PRIVATE).getString("imgProcessed", null);
        image = path == null ? null : BitmapFactory.decodeFile(path);
        ((ImageView) findViewById(R.id.ivImage)).setImageBitmap(image);
        findViewById(R.id.btnShare).setOnClickListener(new FilterOrShareClickListener(this, 1));
        findViewById(R.id.btnHome).setOnClickListener(v -> {
            goHome = true;
            onActionClick();
        });
        View banner = findViewById(R.id.clBannerAd);
        AdManager.loadBanner(this, banner.findViewById(R.id.adView), banner.findViewById(R.id.clPlaceHolder), "aipe_banner_share");
        AdManager.loadNativeAd(this, findViewById(R.id.clNativeAd), findViewById(R.id.ntNativeAdView), "aipe_native_share");
    }

    public final void onActionClick() {
        AdManager.getInstance().showInterstitialWithLoading(this, new ShareActivityCallback(this), "aipe_inter_home");
    }

    /** Runs when the interstitial closes or none could be shown. */
    public final void continueAfterAd() {
        if (goHome) {
            startActivity(new Intent(this, HomeActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
            return;
        }
        if (image == null) {
            Toast.makeText(this, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, getString(R.string.app_name));
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            AppLogger.logger.error(e);
            Toast.makeText(this, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, getString(R.string.share_via)));
    }
}
