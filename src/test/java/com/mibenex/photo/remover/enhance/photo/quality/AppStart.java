/*
 * Renders the launcher screen to a PNG file so its look can be checked by eye, as a test with no
 * assertions that passes whenever drawing and writing succeed.
 */
package com.mibenex.photo.remover.enhance.photo.quality;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): Robolectric creates MainApp and starts the launcher activity
 * through its lifecycle, then the window is drawn into target/start-splash.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the tasks the activity posted to the main looper during setup, so the drawn frame
        // shows their results.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        // The root view is measured and laid out by hand at a fixed 1080x1920, so the bitmap and
        // the layout share one known size whatever display Robolectric emulates.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the file lands under target wherever
        // the test runs; if that folder is missing, FileOutputStream throws and the test fails.
        File out = new File("target/start-splash.png").getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("The start screen is drawn in " + out);
    }
}
