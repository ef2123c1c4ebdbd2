/*
 * Encodes bitmaps as PNG into the app's private files directory under two fixed names, so each new
 * image replaces the last one of its kind. encode and save differ in the file name, and save also
 * records the path in shared preferences. Both can then add a copy to the shared pictures
 * collection through export. The private file is always written first, so a gallery failure throws
 * after the private copy already exists.
 */
package images;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Keeps the images the screens hand on as private PNG files, and with toGallery also writes them
 * to the device's pictures through MediaStore.
 */
public final class ImageSaver {
    private final Context context;

    public ImageSaver(Context context) {
        this.context = context;
    }

    /** Stores the picked image as the source image; returns the file path kept under "imgBase". */
    public String encode(Bitmap bitmap, boolean toGallery) throws IOException {
        // encode writes no preference; the caller must keep the returned path itself.
        File file = write(bitmap, "imgBase.png");
        if (toGallery) {
            export(bitmap);
        }
        return file.getAbsolutePath();
    }

    /** Stores the image as the processed image, its path under "imgProcessed". */
    public void save(Bitmap bitmap, boolean toGallery) throws IOException {
        File file = write(bitmap, "imgProcessed.png");
        // The path is stored before export runs, so it stays recorded even when the gallery copy
        // fails; apply writes the preference in the background.
        context.getSharedPreferences("imgProcessed", Context.MODE_PRIVATE).edit()
                .putString("imgProcessed", file.getAbsolutePath()).apply();
        if (toGallery) {
            export(bitmap);
        }
    }

    private File write(Bitmap bitmap, String name) throws IOException {
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false rather than by throwing, so that result
            // is turned into an IOException here; the quality value is ignored for PNG.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Could not encode " + name);
            }
        }
        return file;
    }

    private void export(Bitmap bitmap) throws IOException {
        ContentValues values = new ContentValues();
        // The time in milliseconds keeps repeated exports from sharing one display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists from API 29 on; on older versions MediaStore picks the folder
        // itself.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider does not create the row.
        if (uri == null) {
            throw new IOException("MediaStore refused the image");
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // openOutputStream can return null; that case and a failed compress are both reported
            // as an IOException.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Could not write " + uri);
            }
        }
    }
}
