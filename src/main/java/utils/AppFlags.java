/*
 * Static values read and written from anywhere in the app, plus one helper that saves the
 * processed image through ImageSaver.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;

import images.ImageSaver;
import logging.AppLogger;

import java.io.IOException;

/** App-wide state: whether OpenCV is loaded, the app name, and the stored processed image. */
public final class AppFlags {
    /**
     * volatile, so a change made on one thread is seen by all others.
     */
    public static volatile boolean openCvLoaded;
    public static String appName;

    /** Keeps the bitmap as the processed image ("imgProcessed"); a write error is only logged. */
    public static void storeBitmap(Context context, Bitmap bitmap) {
        try {
            // false keeps the image out of the gallery; only the private file and its preference
            // are written.
            new ImageSaver(context).save(bitmap, false);
        } catch (IOException e) {
            AppLogger.logger.error(e);
        }
    }
}
