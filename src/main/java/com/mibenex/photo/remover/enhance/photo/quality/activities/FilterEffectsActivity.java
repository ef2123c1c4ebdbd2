/*
 * Loads one saved image into a preview and offers eight colour-matrix filters as a horizontal list
 * of thumbnails. onCreate decodes the image, builds a small thumbnail and its pixel array, and
 * fills entries with one EffectEntry per filter. It then starts a background thread that stores
 * each filtered thumbnail and posts a redraw of that item to the UI thread. Tapping an item runs
 * selectFilter, which filters the full-size image, shows it and reveals the apply button.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenex.photo.remover.enhance.photo.quality.R;

import java.io.File;
import java.util.ArrayList;

import app.ads.AdManager;
import app.billing.BillingManager;
import app.home.listeners.ActionClickListener;
import app.home.listeners.ApplyFilterRunnable;
import app.home.listeners.ApplyPixelsTask;
import app.home.listeners.ClickRouter;
import app.home.listeners.SaveActionListener;
import app.home.listeners.SdkStatusHelper;
import effects.ImageEffectProcessor;
import utils.BitmapUtils;
import utils.EffectEntry;
import utils.ViewUtils;

/**
 * Filters screen: colour filters (CPU colour matrices) on the image saved for it ("imgProcessed",
 * else "imgBase"), a thumbnail per filter, apply (save), save (then share) and back.
 */
public class FilterEffectsActivity extends AppCompatActivity {
    /**
     * Matches matrix: index 0 is the identity and cases 1 to 7 are real filters, so entries and
     * the background loop both run to this count.
     */
    private static final int FILTER_COUNT = 8;
    /**
     * Longest thumbnail side in pixels; the other side is scaled to keep the aspect ratio.
     */
    private static final int THUMB_SIZE = 160;
    public final ArrayList<EffectEntry> entries = new ArrayList<>();
    /**
     * Created in a field initializer, so it only stores this activity; it reads entries on every
     * bind.
     */
    public final FilterAdapter adapter = new FilterAdapter(this);
    /** The image with the chosen filter; what apply and save store. */
    public Bitmap resultBitmap;
    /**
     * Assigned only in onCreate; every filter, thumbnail or full-size, starts from its pixels.
     */
    private Bitmap sourceBitmap;
    /**
     * Row stride of the thumbnail pixel array; the background loop divides the array length by it
     * to recover the height.
     */
    private int thumbWidth;
    private ImageView preview;
    private View applyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_effects);
        // Each preference file keeps the path under a key of the same name; "imgNotAvailable" is
        // only the default when nothing is stored.
        sourceBitmap = BitmapUtils.decodeFile(new File(getSharedPreferences("imgProcessed", MODE_PRIVATE).getString("imgProcessed", "imgNotAvailable")));
        if (sourceBitmap == null) {
            sourceBitmap = BitmapUtils.decodeFile(new File(getSharedPreferences("imgBase", MODE_PRIVATE).getString("imgBase", "imgNotAvailable")));
        }
        // Neither image decoded: stop, since everything below reads sourceBitmap's size and
        // pixels.
        if (sourceBitmap == null) {
            Toast.makeText(this, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Until a filter is chosen, apply and save store the unfiltered image.
        resultBitmap = sourceBitmap;
        preview = findViewById(R.id.ivPreview);
        preview.setImageBitmap(sourceBitmap);
        applyButton = findViewById(R.id.ivApply);
        applyButton.setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.ivSave).setOnClickListener(new SaveActionListener(this, 0));
        findViewById(R.id.ivBack).setOnClickListener(new ClickRouter(0, this));
        View banner = findViewById(R.id.clBannerAd);
        if (BillingManager.getInstance().ready) {
            ViewUtils.hide(banner);
        } else {
            AdManager.loadBanner(this, banner.findViewById(R.id.adView), banner.findViewById(R.id.clPlaceHolder), "aipe_banner_filters");
        }

        // Example: 4000×3000 gives scale 160/4000 = 0.04, so a 160×120 thumbnail and 19,200
        // pixels; Math.max(1, …) keeps a very thin image from rounding a side to 0, which
        // createScaledBitmap rejects.
        float scale = (float) THUMB_SIZE / Math.max(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        thumbWidth = Math.max(1, Math.round(sourceBitmap.getWidth() * scale));
        int thumbHeight = Math.max(1, Math.round(sourceBitmap.getHeight() * scale));
        Bitmap thumb = Bitmap.createScaledBitmap(sourceBitmap, thumbWidth, thumbHeight, true);
        int[] pixels = new int[thumbWidth * thumbHeight];
        thumb.getPixels(pixels, 0, thumbWidth, 0, 0, thumbWidth, thumbHeight);
        // Every entry starts with the same unfiltered thumbnail, so the list fills at once and
        // entry 0 keeps it for good.
        for (int i = 0; i < FILTER_COUNT; i++) {
            SdkStatusHelper.addEntry(SdkStatusHelper.appendIndex("Filter ", i + 1), i, thumb, entries);
        }
        RecyclerView list = findViewById(R.id.rvFilters);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        // Started after the adapter is attached, so every entry the thread updates already exists.
        new Thread(new ApplyPixelsTask(this, pixels)).start();
    }

    /** Back opens a new home, as the editor's back does, so home clears this visit's images. */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
        // finishAffinity closes this screen and every one below it in the task, leaving only the
        // new home.
        finishAffinity();
    }

    /** Background thread: filters the thumbnail pixels one filter at a time, refreshing each item. */
    public final void applyFiltersSequentially(int[] pixels) {
        // Starts at 1 because entry 0 already holds the plain thumbnail. filter clones pixels on
        // each call, so every filter works on the original colours rather than stacking on the
        // previous one.
        for (int i = 1; i < FILTER_COUNT; i++) {
            entries.get(i).thumbnail = Bitmap.createBitmap(filter(pixels, i), thumbWidth,
                    pixels.length / thumbWidth, Bitmap.Config.ARGB_8888);
            // The thumbnail is stored here, but the redraw must run on the UI thread.
            runOnUiThread(new ApplyFilterRunnable(this, i));
        }
    }

    /**
     * Runs from an item click on the UI thread; a 4000×3000 image needs 12,000,000 ints for the
     * copy and as many again for the result.
     */
    public final void selectFilter(int index) {
        int w = sourceBitmap.getWidth();
        int h = sourceBitmap.getHeight();
        int[] pixels = new int[w * h];
        sourceBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        resultBitmap = Bitmap.createBitmap(filter(pixels, index), w, h, Bitmap.Config.ARGB_8888);
        preview.setImageBitmap(resultBitmap);
        // Shown on every choice, so after hideActionButtons choosing a filter again brings apply
        // back.
        applyButton.setVisibility(View.VISIBLE);
    }

    /** After a save: apply shows again when another filter is chosen. */
    public final void hideActionButtons() {
        applyButton.setVisibility(View.GONE);
    }

    /**
     * Returns a new matrix per call; any index outside 1 to 7 leaves the identity, so it changes
     * nothing.
     */
    static ColorMatrix matrix(int index) {
        ColorMatrix m = new ColorMatrix();
        switch (index) {
            case 1: m.setSaturation(0f); break;
            // Each output colour is a fixed weighted sum of input red, green and blue; the last
            // row passes alpha through.
            case 2: m.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                    0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0}); break;
            case 3: m.setSaturation(1.6f); break;
            case 4: m.setScale(1.1f, 1f, 0.85f, 1f); break;
            case 5: m.setScale(0.85f, 1f, 1.1f, 1f); break;
            // A scale of -1 plus an offset of 255 turns each colour channel c into 255 - c,
            // leaving alpha.
            case 6: m.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}); break;
            case 7: m.setScale(1.2f, 1.2f, 1.2f, 1f); break;
            default: break;
        }
        return m;
    }

    /** New ARGB pixels: filter index's colour matrix applied to each pixel. */
    static int[] filter(int[] pixels, int index) {
        // applyMatrix rewrites the array it is given, so cloning keeps the caller's pixels
        // unchanged.
        int[] out = pixels.clone();
        ImageEffectProcessor.applyMatrix(out, matrix(index));
        return out;
    }

    /** Filter thumbnails; ApplyFilterRunnable refreshes one through {@code adapter.a.c(index)}. */
    public static final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Always this same adapter; ApplyFilterRunnable reaches c through it.
         */
        public final FilterAdapter a = this;
        private final FilterEffectsActivity activity;

        FilterAdapter(FilterEffectsActivity activity) {
            this.activity = activity;
        }

        /** Redraws item index. */
        public void c(int index) {
            // Makes the list rebind that position, picking up the thumbnail the background loop
            // just stored.
            notifyItemChanged(index);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_filter, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EffectEntry entry = activity.entries.get(position);
            ((ImageView) holder.itemView.findViewById(R.id.ivFilterThumb)).setImageBitmap(entry.thumbnail);
            ((TextView) holder.itemView.findViewById(R.id.tvFilterName)).setText(entry.name);
            // The listener captures this entry, so a tap uses the entry's own index rather than
            // the holder position.
            holder.itemView.setOnClickListener(v -> activity.selectFilter(entry.index));
        }

        @Override
        public int getItemCount() {
            return activity.entries.size();
        }
    }
}
