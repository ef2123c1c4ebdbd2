// Stand-in for OpenCV's Android loader (OpenCVLoader, under its R8 name). There is no OpenCV
// Manager: both entry points load the real OpenCV natives that org.bytedeco ships.
package org.opencv.android;

import android.content.Context;

import cvloader.OpenCvLoaderCallback;

public final class a_2 {

    /** initDebug: loads the bundled natives; false when they cannot be loaded. */
    public static boolean b() {
        try {
            org.bytedeco.javacpp.Loader.load(org.bytedeco.opencv.opencv_java.class);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** initAsync: loads the natives and reports 0 (success) or 255 (init failed) to the callback. */
    public static void a(String version, Context context, OpenCvLoaderCallback callback) {
        callback.onManagerConnected(b() ? 0 : 255);
    }
}
