// Stand-in for the image picker library's builder (ImagePicker.Builder) under the app's name; a stand-in.
package picker;

import android.app.Activity;
import android.content.Intent;

import com.github.drjacky.imagepicker.ImagePickerActivity;

import sources.PickerSource;

/** The picker's options; build() gives the Intent that starts ImagePickerActivity. */
public class PickerOptions {
    public static final String EXTRA_SOURCE = "extra.image_provider";
    public static final String EXTRA_MIME_TYPES = "extra.mime_types";
    public static final String EXTRA_MULTIPLE = "extra.multiple";

    private final Activity activity;
    public boolean allowMultiple;
    public PickerSource source = PickerSource.GALLERY;
    public String[] mimeTypes = {"image/*"};

    public PickerOptions(Activity activity) {
        this.activity = activity;
    }

    public Intent build() {
        return new Intent(activity, ImagePickerActivity.class)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_MIME_TYPES, mimeTypes)
                .putExtra(EXTRA_MULTIPLE, allowMultiple);
    }
}
