// Stand-in for the image picker library's compression provider; a stand-in.
package y3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.github.drjacky.imagepicker.ImagePickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Scales images larger than "extra.max_width"/"extra.max_height" (0 = no limit) down to fit. */
public class c_2 {
    private final ImagePickerActivity activity;
    private final int maxWidth;
    private final int maxHeight;

    public c_2(ImagePickerActivity activity) {
        this.activity = activity;
        Intent intent = activity.getIntent();
        maxWidth = intent.getIntExtra("extra.max_width", 0);
        maxHeight = intent.getIntExtra("extra.max_height", 0);
    }

    /** Whether the image is larger than the limits. */
    public boolean d(Uri uri) {
        if (maxWidth <= 0 && maxHeight <= 0) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return false;
        }
        return scale(options.outWidth, options.outHeight) < 1f;
    }

    /** Writes the scaled image in format to the cache and returns it to the caller. */
    public void c(Uri uri, Bitmap.CompressFormat format) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            float s = scale(bitmap.getWidth(), bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * s)),
                    Math.max(1, Math.round(bitmap.getHeight() * s)), true);
            File dir = new File(activity.getCacheDir(), "picker");
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
            try (OutputStream out = new FileOutputStream(file)) {
                scaled.compress(format, 90, out);
            }
            activity.setResultOk(Uri.fromFile(file));
        } catch (IOException e) {
            activity.setError(e.getMessage());
        }
    }

    private float scale(int width, int height) {
        float s = 1f;
        if (maxWidth > 0 && width > maxWidth) {
            s = (float) maxWidth / width;
        }
        if (maxHeight > 0 && height * s > maxHeight) {
            s = (float) maxHeight / height;
        }
        return s;
    }
}
