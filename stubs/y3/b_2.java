// Stand-in for the image picker library's camera provider; a stand-in.
package y3;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.mibenex.photo.remover.enhance.photo.quality.R;

/** Starts the camera writing to a new file d; the result goes to the activity's camera callback. */
public class b_2 {
    public final ImagePickerActivity a;
    public Uri d;

    public b_2(ImagePickerActivity activity) {
        this.a = activity;
    }

    public void start() {
        try {
            d = a.newFileUri("IMG_");
            a.cameraLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, d)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        } catch (RuntimeException ex) {
            b(R.string.error_failed_to_take_picture);
        }
    }

    /** Deletes the camera file. */
    public void a() {
        if (d != null) {
            a.getContentResolver().delete(d, null, null);
        }
    }

    /** Deletes the camera file and ends the picker with the error message. */
    public void b(int messageId) {
        a();
        a.setError(a.getString(messageId));
    }
}
