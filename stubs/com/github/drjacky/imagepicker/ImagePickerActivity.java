// Stand-in for the image picker library's ImagePickerActivity (JitPack only, no registry serves it); a stand-in.
package com.github.drjacky.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.home.listeners.ActivityResultHandler;
import app.home.listeners.CropResultHandler;
import app.home.listeners.SwitchingCallback;

import java.io.File;
import java.util.ArrayList;

import picker.PickerOptions;
import sources.PickerSource;

/**
 * Picks images from the gallery or the camera (options from PickerOptions), crops them when
 * "extra.crop" is set, compresses them when larger than "extra.max_width"/"extra.max_height",
 * and returns them with RESULT_OK (data = the image, "extra.file_path" or
 * "extra.multiple_file_path"), RESULT_CANCELED, or RESULT_ERROR with "extra.error".
 */
public class ImagePickerActivity extends AppCompatActivity {
    public static final int RESULT_ERROR = 64;

    /** Files to crop. */
    public ArrayList<Uri> N;
    /** Number of images picked. */
    public int O;
    public y3.e P;
    public y3.b_2 Q;
    /** Images cropped so far. */
    public ArrayList<Uri> R;
    public y3.d_2 S;
    public y3.c_2 T;
    /** Last camera image; last cropped image. */
    public Uri X;
    public Uri Y;

    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this));
    public final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new SwitchingCallback(0, this));
    /** The crop app writes to the crop provider's output; its Uri is handed on as uCrop would. */
    public final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(
            new ActivityResultContract<Intent, ActivityResult>() {
                @Override
                public Intent createIntent(Context context, Intent input) {
                    return input;
                }

                @Override
                public ActivityResult parseResult(int resultCode, Intent data) {
                    // The crop app's returned Intent is dropped, and the output Uri always comes
                    // from S.output whatever the result code; uCrop instead puts its output Uri
                    // under this extra in its own result Intent.
                    return new ActivityResult(resultCode, new Intent().putExtra("com.yalantis.ucrop.OutputUri", S.output));
                }
            }, new CropResultHandler(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        S = new y3.d_2(this);
        T = new y3.c_2(this);
        if (intent.getSerializableExtra(PickerOptions.EXTRA_SOURCE) == PickerSource.CAMERA) {
            Q = new y3.b_2(this);
        } else {
            P = new y3.e(this);
        }
        if (savedInstanceState != null) {
            S.output = savedInstanceState.getParcelable("crop");
            if (Q != null) {
                Q.d = savedInstanceState.getParcelable("camera");
            }
        } else if (Q != null) {
            Q.start();
        } else {
            P.start(intent.getStringArrayExtra(PickerOptions.EXTRA_MIME_TYPES),
                    intent.getBooleanExtra(PickerOptions.EXTRA_MULTIPLE, false));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera", Q != null ? Q.d : null);
        outState.putParcelable("crop", S.output);
    }

    /** Takes one picked image: crops it if asked, else compresses it if needed, else returns it. */
    public void S(boolean fromCamera, Uri uri) {
        if (fromCamera) {
            X = uri;
        }
        if (getIntent().getBooleanExtra("extra.crop", false)) {
            S.start(uri, false);
        } else if (T.d(uri)) {
            T.c(uri, Bitmap.CompressFormat.JPEG);
        } else {
            setResultOk(uri);
        }
    }

    /** Takes several picked images: crops the next one if asked, else returns them all. */
    public void T(ArrayList<Uri> uris) {
        N = uris;
        if (uris.isEmpty()) {
            U();
        } else if (getIntent().getBooleanExtra("extra.crop", false)) {
            if (R == null) {
                R = new ArrayList<>();
            }
            S.start(uris.get(R.size()), true);
        } else {
            setResult(RESULT_OK, new Intent().setData(uris.get(0)).putExtra("extra.multiple_file_path", uris));
            finish();
        }
    }

    /** Ends with RESULT_CANCELED. */
    public void U() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Ends with RESULT_OK and the image. */
    public void setResultOk(Uri uri) {
        setResult(RESULT_OK, new Intent().setData(uri).putExtra("extra.file_path", uri.getPath()));
        finish();
    }

    /** Ends with RESULT_ERROR and the message. */
    public void setError(String message) {
        setResult(RESULT_ERROR, new Intent().putExtra("extra.error", message));
        finish();
    }

    /**
     * A new file in the cache's "picker" folder, shared through the picker's FileProvider (root
     * "picker" of res/xml/image_picker_paths.xml) so other apps can write it. The Uri is built in
     * FileProvider's form rather than by getUriForFile, whose per-process root cache goes stale
     * when the cache folder moves (as between Robolectric tests).
     */
    public Uri newFileUri(String prefix) {
        new File(getCacheDir(), "picker").mkdirs();
        return new Uri.Builder().scheme("content").authority(getPackageName() + ".imagepicker.provider")
                .appendPath("picker").appendPath(prefix + System.currentTimeMillis() + ".jpg").build();
    }
}
