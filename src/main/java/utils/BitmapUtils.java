/*
 * Two stateless helpers that hand the effect screens bitmaps they may draw on and change.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Bitmap helpers for the effect screens. */
public final class BitmapUtils {

    /** Decodes an image file as a mutable ARGB_8888 bitmap; null if it is missing or unreadable. */
    public static Bitmap decodeFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A mutable result lets callers change pixels or draw on it without making another copy.
        options.inMutable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        try (FileInputStream in = new FileInputStream(file)) {
            // decodeStream returns null for data it cannot decode; a missing file throws
            // FileNotFoundException, which is an IOException, so it also gives null.
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /** A mutable ARGB_8888 copy; null stays null. */
    public static Bitmap copyBitmap(Bitmap bitmap) {
        // copy makes a new bitmap, so changes to it never reach the source.
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
