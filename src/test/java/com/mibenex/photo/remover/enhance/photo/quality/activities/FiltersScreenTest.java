/*
 * Drives FilterEffectsActivity end to end under Robolectric. open writes the picked image through
 * ImageSaver into the imgBase preference, clears imgProcessed, optionally saves an earlier result,
 * builds the activity and waits for its thumbnails. The tests then tap list rows, Apply, Save and
 * Back, and check the preview bitmap, the processed file, toasts, dialogs and the next started
 * activity. One test sets the static ad and billing flags directly.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.mibenex.photo.remover.enhance.photo.quality.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ads.AdTestBase;
import app.billing.BillingManager;
import config.AdFlags;
import images.ImageSaver;
import utils.BitmapUtils;
import utils.DialogManager;

public class FiltersScreenTest extends AdTestBase {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds a w by 30 gradient: red grows by 6 per column, green by 8 per row and blue stays at
     * 40, so neighbouring pixels differ. At (5,5) this gives red 30, green 40 and blue 40.
     */
    static Bitmap image(int w) {
        Bitmap b = Bitmap.createBitmap(w, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < 30; y++) {
                b.setPixel(x, y, 0xFF000000 | (x * 6) << 16 | (y * 8) << 8 | 40);
            }
        }
        return b;
    }

    private static int pixel(ImageView view) {
        // Fails with ClassCastException if the view does not hold a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5);
    }

    /** Hands the image over as home does for filters, opens the screen, waits for the thumbnails. */
    private FilterEffectsActivity open(Bitmap picked, Bitmap saved) throws Exception {
        // With invalid data disallowed, an unreadable or missing file decodes to null instead of a
        // fake bitmap, so the tests see real load failures.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        String path = new ImageSaver(app).encode(picked, false);
        app.getSharedPreferences("imgBase", 0).edit().putString("imgBase", path).commit();
        // Removes any processed entry an earlier test left, so the screen finds one only when
        // saved is given below.
        app.getSharedPreferences("imgProcessed", 0).edit().clear().commit();
        if (saved != null) {
            new ImageSaver(app).save(saved, false);
        }
        FilterEffectsActivity a = Robolectric.buildActivity(FilterEffectsActivity.class).setup().get();
        // Thumbnails are made off the main thread; this waits up to 500 x 10 ms = 5 s until entry
        // 7's thumbnail is no longer the same object as entry 0's. On timeout it falls through
        // without failing, and the later asserts catch it. Idling then delivers the posted results
        // to the views.
        for (int i = 0; i < 500 && a.entries.get(7).thumbnail == a.entries.get(0).thumbnail; i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private void tapFilter(FilterEffectsActivity a, int index) {
        ((RecyclerView) a.findViewById(R.id.rvFilters)).getChildAt(index).performClick();
    }

    @Test
    public void opensWithTheSavedImageElseThePickedOneAndItsThumbnails() throws Exception {
        Bitmap saved = image(50);
        saved.eraseColor(0xFF102030);
        FilterEffectsActivity a = open(image(40), saved);
        // The saved bitmap wins over the picked one, and its flat colour fills the preview.
        assertEquals(0xFF102030, pixel(a.findViewById(R.id.ivPreview)));
        assertEquals(8, a.adapter.getItemCount());
        assertEquals("Filter 8", a.entries.get(7).name);
        RecyclerView list = a.findViewById(R.id.rvFilters);
        ImageView thumb = list.getChildAt(1).findViewById(R.id.ivFilterThumb);
        int grey = pixel(thumb);
        assertEquals(grey & 0xFF, (grey >> 8) & 0xFF);

        // Without a saved result the preview falls back to the picked image, so its pixel at (5,5)
        // matches the source.
        a = open(image(40), null);
        assertEquals(image(40).getPixel(5, 5), pixel(a.findViewById(R.id.ivPreview)));
    }

    @Test
    public void aFilterChangesTheResult() throws Exception {
        FilterEffectsActivity a = open(image(40), null);
        Bitmap source = a.resultBitmap;
        // Row 1 must change the pixel at (20,10), where the source has red 120, green 80 and blue
        // 40, and leave red equal to blue.
        tapFilter(a, 1);
        int c = a.resultBitmap.getPixel(20, 10);
        assertNotEquals(source.getPixel(20, 10), c);
        assertEquals(c & 0xFF, (c >> 16) & 0xFF);
        // The preview must show the very result bitmap object, not a copy.
        assertSame(a.resultBitmap, ((BitmapDrawable) ((ImageView) a.findViewById(R.id.ivPreview)).getDrawable()).getBitmap());
    }

    @Test
    public void applySavesTheResultAndHidesApply() throws Exception {
        FilterEffectsActivity a = open(image(40), null);
        tapFilter(a, 3);
        View apply = a.findViewById(R.id.ivApply);
        // Apply writes the result to a file whose path goes to imgProcessed; decoding it back must
        // give the same pixel.
        apply.performClick();
        String path = app.getSharedPreferences("imgProcessed", 0).getString("imgProcessed", "");
        assertEquals(a.resultBitmap.getPixel(3, 3), BitmapUtils.decodeFile(new File(path)).getPixel(3, 3));
        assertEquals(View.GONE, apply.getVisibility());
        assertNull(DialogManager.getInstance().dialog);
        // Picking another filter after Apply makes Apply visible again.
        tapFilter(a, 2);
        assertEquals(View.VISIBLE, apply.getVisibility());
    }

    @Test
    public void aFailedSaveShowsAMessageAndStaysOnTheScreen() throws Exception {
        FilterEffectsActivity a = open(image(40), null);
        // A folder where the image file goes: the write fails as on storage that takes no file.
        assertTrue(new File(a.getFilesDir(), "imgProcessed.png").mkdir());
        tapFilter(a, 1);
        View apply = a.findViewById(R.id.ivApply);
        // The write fails, so Apply stays visible, no dialog is left open and one toast is shown.
        apply.performClick();
        assertEquals(View.VISIBLE, apply.getVisibility());
        assertNull(DialogManager.getInstance().dialog);
        assertEquals(1, ShadowToast.shownToastCount());
        // Save fails the same way and adds a second toast with the generic error text, and no next
        // screen starts.
        a.findViewById(R.id.ivSave).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(a.getString(R.string.txt_something_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void saveShowsDoneThenOpensShareWithTheResult() throws Exception {
        FilterEffectsActivity a = open(image(40), null);
        tapFilter(a, 1);
        a.findViewById(R.id.ivSave).performClick();
        // Save shows the done dialog and starts ShareActivity. Building that activity from the
        // intent must show the result's pixel and close the dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        assertEquals(a.resultBitmap.getPixel(5, 5), pixel(share.findViewById(R.id.ivImage)));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backOpensANewHomeThatClearsThePicture() throws Exception {
        FilterEffectsActivity a = open(image(40), image(50));
        // Back finishes this screen and starts HomeActivity; creating that home must remove the
        // imgProcessed entry that the saved image set.
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, next).setup();
        assertFalse(app.getSharedPreferences("imgProcessed", 0).contains("imgProcessed"));
    }

    @Test
    public void aPaidUserGetsNoBanner() throws Exception {
        // Every ad flag is turned on, so only the paid state set below can keep the banner
        // container empty.
        AdFlags.facebookEnabled = AdFlags.FacebookBanner.filters = AudienceNetworkAds.fill = true;
        BillingManager.getInstance().ready = true;
        FilterEffectsActivity a = open(image(40), null);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.adView)).getChildCount());
    }
}
