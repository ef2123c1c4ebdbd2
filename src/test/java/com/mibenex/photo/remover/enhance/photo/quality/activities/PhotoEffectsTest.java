/*
 * Tests PhotoEffectsActivity with real OpenCV processing, so it uses OpenCvRunner and native
 * graphics to give bitmaps actual pixels. Source images are synthetic grey patterns handed over
 * through imgBase the way home does. open builds the screen, and settle waits for the activity's
 * executor and idles the main looper so results reach the views. Effects are judged by detail, a
 * mean neighbour difference. Saves are checked by decoding the processed file or the MediaStore
 * rows kept in memory.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.mibenex.photo.remover.enhance.photo.quality.OpenCvRunner;
import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.views.BeforeAfterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import images.ImageSaver;
import utils.AppFlags;
import utils.BitmapUtils;
import utils.DialogManager;

@RunWith(OpenCvRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEffectsTest {

    /** 64x64 grey: 16 px blocks of 128 +/- step, plus noise up to the given amount. */
    private static Bitmap image(int step, int noise) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                // Blocks form a checkerboard of 16 px squares. With step 20 and noise 4, values
                // stay within 104 to 152, inside 0 to 255. Seeding Random with 1 gives the same
                // image on every run.
                int v = 128 + ((x / 16 + y / 16) % 2 == 0 ? step : -step) + random.nextInt(2 * noise + 1) - noise;
                bitmap.setPixel(x, y, Color.rgb(v, v, v));
            }
        }
        return bitmap;
    }

    /** Mean difference of green between horizontal neighbours. */
    private static double detail(Bitmap b) {
        long sum = 0;
        for (int y = 0; y < 64; y++) {
            for (int x = 1; x < 64; x++) {
                sum += Math.abs(Color.green(b.getPixel(x, y)) - Color.green(b.getPixel(x - 1, y)));
            }
        }
        // There are 64 rows with 63 neighbour pairs each. For image(8,0) only the three block
        // edges per row differ, by 16, so detail is 3*16/63, about 0.76.
        return sum / (64.0 * 63);
    }

    /** Stores the source as Home does and makes the screen, not yet created. */
    private static ActivityController<PhotoEffectsActivity> screen(Bitmap source, int processType) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With null nothing is stored, so the screen finds no image in the preferences of a fresh
        // test.
        if (source != null) {
            app.getSharedPreferences("imgBase", 0).edit()
                    .putString("imgBase", new ImageSaver(app).encode(source, false)).commit();
        }
        // The screen is built with the processType extra but not created, so the caller decides
        // how far to drive the lifecycle.
        return Robolectric.buildActivity(PhotoEffectsActivity.class,
                new Intent(app, PhotoEffectsActivity.class).putExtra("processType", processType));
    }

    /** Opens the screen and lets the queued effect finish. */
    private static PhotoEffectsActivity open(Bitmap source, int processType) throws Exception {
        PhotoEffectsActivity activity = screen(source, processType).setup().get();
        settle(activity);
        return activity;
    }

    private static void settle(PhotoEffectsActivity activity) throws Exception {
        if (activity.executor != null) {
            // If the executor runs tasks one at a time in order, this returns once everything
            // queued before it is done. The 60 s limit turns a hang into a TimeoutException.
            activity.executor.submit(() -> { }).get(60, TimeUnit.SECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(PhotoEffectsActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** MediaStore's next two image rows, kept in memory so the test reads what was written. */
    private static ByteArrayOutputStream[] gallery(PhotoEffectsActivity activity) {
        // Registers streams for row ids 1 and 2 under the external images Uri, so the bytes the
        // activity writes to those rows stay readable here.
        ByteArrayOutputStream[] rows = {new ByteArrayOutputStream(), new ByteArrayOutputStream()};
        for (int i = 0; i < 2; i++) {
            shadowOf(activity.getContentResolver()).registerOutputStream(
                    Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + (i + 1)), rows[i]);
        }
        return rows;
    }

    private static Bitmap png(ByteArrayOutputStream out) {
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
    }

    private static String processedPath(PhotoEffectsActivity activity) {
        return activity.getSharedPreferences("imgProcessed", 0).getString("imgProcessed", null);
    }

    @Test
    public void enhanceLowersNoise() throws Exception {
        Bitmap source = image(0, 4);
        // As on a fresh launch, OpenCV loads in onResume; onCreate does not wait for it.
        AppFlags.openCvLoaded = false;
        ActivityController<PhotoEffectsActivity> screen = screen(source, 0);
        long start = System.nanoTime();
        screen.create();
        // create must return within 5 s while OpenCV is not yet loaded.
        assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(5));
        PhotoEffectsActivity a = screen.start().postCreate(null).resume().visible().get();
        settle(a);
        // Enhance must cut noise of 4 on flat 128 by more than half, and write the result to the
        // processed file.
        assertTrue(detail(a.processedBitmap) < detail(source) / 2);
        assertTrue(BitmapUtils.decodeFile(new File(processedPath(a))).sameAs(a.processedBitmap));
        // After the effect runs, the enhance button is disabled and the cascade classifier is not
        // empty.
        assertFalse(((View) a.binding.enhanceItem.second).isEnabled());
        assertFalse(a.cascadeClassifier.empty());
    }

    @Test
    public void beautyItemAltersPixelsKeepingSize() throws Exception {
        Bitmap source = image(20, 4);
        PhotoEffectsActivity a = open(source, -1);
        a.binding.beautyItem.ivBeautify.performClick();
        settle(a);
        assertEquals(64, a.processedBitmap.getWidth());
        assertEquals(64, a.processedBitmap.getHeight());
        // The image(20,4) source has enough contrast for beautify to change pixels while the size
        // stays 64x64.
        assertFalse(a.processedBitmap.sameAs(source));
        assertFalse(a.binding.beautyItem.ivBeautify.isEnabled());
    }

    @Test
    public void skinSmoothingKeepsAnEvenSkinTone() {
        Bitmap skin = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        skin.eraseColor(Color.rgb(200, 150, 60));
        // A uniform patch has no texture to smooth, so smoothing must return a new bitmap with the
        // colour unchanged.
        Bitmap smoothed = PhotoEffectsActivity.smoothSkin(skin);
        assertNotSame(skin, smoothed);
        int c = smoothed.getPixel(32, 32);
        assertArrayEquals(new int[]{255, 200, 150, 60}, new int[]{Color.alpha(c), Color.red(c), Color.green(c), Color.blue(c)});
    }

    @Test
    public void hdrRaisesLocalContrast() throws Exception {
        Bitmap source = image(8, 0);
        PhotoEffectsActivity a = open(source, 2);
        // With blocks 16 apart, detail is about 0.76, and HDR must more than double it; the HDR
        // item also moves to the front of the toolbar.
        assertTrue(detail(a.processedBitmap) > 2 * detail(source));
        assertSame(a.binding.hdrItem.first, a.binding.toolbar.getChildAt(0));
    }

    @Test
    public void missingImageGoesHome() throws Exception {
        PhotoEffectsActivity a = open(null, 0);
        assertEquals(a.getString(R.string.txt_something_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void sliderRevealsOriginalAndHidesLabels() throws Exception {
        Bitmap blue = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        PhotoEffectsActivity a = open(blue, -1);
        Bitmap red = blue.copy(Bitmap.Config.ARGB_8888, true);
        red.eraseColor(Color.RED);
        // A red result is set against the blue original, so each side of the split can be told
        // apart by colour.
        a.updateBeforeAfterView(red);
        BeforeAfterView view = a.binding.beforeAfterView;
        view.seekBar.setProgress(2000);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        // At progress 2000 the original must show at x 10 and the result at x 40 of the 100 px
        // view.
        assertEquals(Color.BLUE, shown.getPixel(10, 90));
        assertEquals(Color.RED, shown.getPixel(40, 90));
        // Labels hide near the ends: at 1000 the before label is gone, and at 9000 the after label
        // is gone.
        view.seekBar.setProgress(1000);
        assertEquals(View.GONE, view.beforeLabel.getVisibility());
        view.seekBar.setProgress(9000);
        assertEquals(View.VISIBLE, view.beforeLabel.getVisibility());
        assertEquals(View.GONE, view.afterLabel.getVisibility());
    }

    @Test
    public void saveStoresThenOpensShare() throws Exception {
        PhotoEffectsActivity a = open(image(8, 0), -1);
        ByteArrayOutputStream[] rows = gallery(a);
        a.binding.afterLayout.performClick();
        // Save shows the dialog and writes both the processed file and the first gallery row at
        // once; 2 s later the dialog is gone and ShareActivity starts.
        assertTrue(DialogManager.getInstance().dialog.isShowing());
        assertTrue(BitmapUtils.decodeFile(new File(processedPath(a))).sameAs(a.processedBitmap));
        assertTrue(png(rows[0]).sameAs(a.processedBitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(DialogManager.getInstance().dialog);
        assertEquals(ShareActivity.class.getName(), started(a));
    }

    @Test
    public void shareOpensChooserWithImage() throws Exception {
        PhotoEffectsActivity a = open(image(8, 0), -1);
        ByteArrayOutputStream[] rows = gallery(a);
        a.binding.bottomLayout.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The shared Uri must be the second registered row, and its bytes must decode to the
        // result.
        assertEquals("2", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        assertTrue(png(rows[1]).sameAs(a.processedBitmap));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(a.getString(R.string.share_body_txt)));
        // The share text starts with share_body_txt and must not contain a doubled colon.
        assertFalse(send.getStringExtra(Intent.EXTRA_TEXT).contains("::"));
    }

    @Test
    public void failedWritesShowAMessageAndGoNoFurther() throws Exception {
        PhotoEffectsActivity a = open(image(8, 0), -1);
        // Throws on every write and also on close, as a full disk would, so both writing and
        // closing the gallery stream fail.
        OutputStream full = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }

            @Override
            public void close() throws IOException {
                write(0);
            }
        };
        // Rows 1 to 3 all fail, covering each insert that the save and share below may make.
        for (int i = 1; i <= 3; i++) {
            shadowOf(a.getContentResolver()).registerOutputStream(
                    Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + i), full);
        }
        a.binding.afterLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The failed save gives one toast, leaves no dialog and starts no next screen.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(DialogManager.getInstance().dialog);
        assertNull(shadowOf(a).getNextStartedActivity());
        a.binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One message for the share's gallery copy, one for the share itself.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(a.getString(R.string.txt_something_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(DialogManager.getInstance().dialog);
    }

    @Test
    public void filtersItemSavesAndOpensFilters() throws Exception {
        PhotoEffectsActivity a = open(image(8, 0), -1);
        ((View) a.binding.filtersItem.second).performClick();
        // The filters button writes the current result to the processed file before it starts
        // FilterEffectsActivity.
        assertTrue(BitmapUtils.decodeFile(new File(processedPath(a))).sameAs(a.processedBitmap));
        assertEquals(FilterEffectsActivity.class.getName(), started(a));
    }

    @Test
    public void homeButtonClearsTaskAndGoesHome() throws Exception {
        PhotoEffectsActivity a = open(image(8, 0), -1);
        // The before layout acts as a home button: it starts HomeActivity and finishes this
        // screen.
        a.binding.beforeLayout.performClick();
        assertEquals(HomeActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }
}
