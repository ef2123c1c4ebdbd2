// Stand-in for the image picker library's crop provider; a stand-in.
package y3;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.mibenex.photo.remover.enhance.photo.quality.R;

/** Crops an image with the device's crop app into a new file; the result goes to the crop callback. */
public class d_2 {
    public final ImagePickerActivity a;
    /** Whether the crop belongs to a multiple pick. */
    public boolean c;
    /** Format the cropped image is compressed to. */
    public Bitmap.CompressFormat k = Bitmap.CompressFormat.JPEG;
    public Uri output;

    public d_2(ImagePickerActivity activity) {
        this.a = activity;
    }

    public void start(Uri uri, boolean multiple) {
        c = multiple;
        try {
            output = a.newFileUri("CROP_");
            // The device's crop app does the cropping, where the picker library itself crops in
            // its bundled uCrop screen.
            Intent intent = new Intent("com.android.camera.action.CROP").setDataAndType(uri, "image/*")
                    .putExtra(MediaStore.EXTRA_OUTPUT, output).putExtra("return-data", false)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            ClipData clip = ClipData.newRawUri(null, uri);
            clip.addItem(new ClipData.Item(output));
            intent.setClipData(clip);
            a.cropLauncher.launch(intent);
        } catch (RuntimeException ex) {
            b(R.string.error_failed_to_crop_image);
        }
    }

    /** Deletes the crop output. */
    public void a() {
        if (output != null) {
            a.getContentResolver().delete(output, null, null);
        }
    }

    /** Deletes the crop output and ends the picker with the error message. */
    public void b(int messageId) {
        a();
        a.setError(a.getString(messageId));
    }
}
