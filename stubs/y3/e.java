// Stand-in for the image picker library's gallery provider; a stand-in.
package y3;

import android.content.Intent;
import android.net.Uri;

import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.mibenex.photo.remover.enhance.photo.quality.R;

import java.util.ArrayList;

/** Opens the gallery; the result goes to the activity's gallery callback. */
public class e {
    public final ImagePickerActivity a;
    /** Images picked. */
    public ArrayList<Uri> c;

    public e(ImagePickerActivity activity) {
        this.a = activity;
    }

    public void start(String[] mimeTypes, boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        try {
            a.galleryLauncher.launch(intent);
        } catch (RuntimeException ex) {
            b(R.string.error_failed_pick_gallery_image);
        }
    }

    /** Ends the picker with the error message. */
    public void b(int messageId) {
        a.setError(a.getString(messageId));
    }
}
