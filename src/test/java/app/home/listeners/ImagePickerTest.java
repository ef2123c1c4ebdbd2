/*
 * Drives ImagePickerActivity under Robolectric the way the system would. open builds the activity
 * from PickerOptions and returns the request it launched, answer feeds a result back for a
 * request, and result checks that the activity finished with the expected code before returning
 * its result intent. The tests cover single and multiple gallery picks, camera capture, crops one
 * after another, a reply with no data, and cancelling at each stage. The picker field always holds
 * the activity from the latest open, so each open replaces the one the other helpers act on.
 */
package app.home.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.mibenex.photo.remover.enhance.photo.quality.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import picker.PickerOptions;
import sources.PickerSource;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private ImagePickerActivity picker;

    private Intent open(PickerSource source, boolean crop) {
        // The options need some Activity to be built from, so a throwaway one is created. The
        // source, multiple selection and png type set here are what gallerySingle later finds in
        // the launched request.
        PickerOptions options = new PickerOptions(Robolectric.buildActivity(Activity.class).get());
        options.source = source;
        options.allowMultiple = true;
        options.mimeTypes = new String[]{"image/png"};
        // setup() takes the activity through create, start and resume, so its first request has
        // been started by the time launched() reads it.
        picker = Robolectric.buildActivity(ImagePickerActivity.class, options.build().putExtra("extra.crop", crop)).setup().get();
        return launched();
    }

    private Intent launched() {
        // Each call takes the next queued start. This is why the crop tests call it again after
        // every answer to reach the following crop request.
        return shadowOf(picker).getNextStartedActivityForResult().intent;
    }

    private void answer(Intent request, int code, Intent data) {
        shadowOf(picker).receiveResult(request, code, data);
    }

    private Uri file(String name) throws Exception {
        return Uri.fromFile(tmp.newFile(name));
    }

    private Intent result(int code) {
        // Finishing is checked first, so a result read too early, such as between two crops, fails
        // here instead of passing on a stale code.
        assertTrue(picker.isFinishing());
        assertEquals(code, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    /**
     * A single uri goes in setData, as a one-item pick would send it. Two or more go only in
     * ClipData: the first comes from newRawUri with a null label and the rest are appended in
     * order.
     */
    private Intent picked(Uri... uris) {
        Intent data = new Intent();
        if (uris.length == 1) {
            return data.setData(uris[0]);
        }
        ClipData clip = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        data.setClipData(clip);
        return data;
    }

    @Test
    public void gallerySingle() throws Exception {
        Intent request = open(PickerSource.GALLERY, false);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertArrayEquals(new String[]{"image/png"}, request.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Uri uri = file("a.png");
        answer(request, Activity.RESULT_OK, picked(uri));
        Intent out = result(Activity.RESULT_OK);
        assertEquals(uri, out.getData());
        // For a file uri the reported path is expected to equal uri.getPath().
        assertEquals(uri.getPath(), out.getStringExtra("extra.file_path"));
    }

    @Test
    public void galleryMultiple() throws Exception {
        Uri a = file("a.png"), b = file("b.png");
        answer(open(PickerSource.GALLERY, false), Activity.RESULT_OK, picked(a, b));
        Intent out = result(Activity.RESULT_OK);
        assertEquals(a, out.getData());
        assertEquals(Arrays.asList(a, b), out.getParcelableArrayListExtra("extra.multiple_file_path"));
        // Here data names a but ClipData holds only b. The expected path of b shows the activity
        // takes ClipData over data when both are present.
        Intent one = picked(a);
        one.setClipData(ClipData.newRawUri(null, b));
        answer(open(PickerSource.GALLERY, false), Activity.RESULT_OK, one);
        assertEquals(b.getPath(), result(Activity.RESULT_OK).getStringExtra("extra.file_path"));
    }

    @Test
    public void cameraCapture() {
        Intent request = open(PickerSource.CAMERA, false);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        Uri photo = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo);
        // A capture reply carries no data, yet it still succeeds: the result is the EXTRA_OUTPUT
        // uri taken from the request.
        answer(request, Activity.RESULT_OK, null);
        assertEquals(photo, result(Activity.RESULT_OK).getData());
        assertEquals(photo, picker.X);
    }

    @Test
    public void cropSingleAndMultiple() throws Exception {
        Uri a = file("a.png"), b = file("b.png");
        answer(open(PickerSource.GALLERY, true), Activity.RESULT_OK, picked(a));
        // With crop on, the pick does not finish the activity but starts a crop request whose data
        // is the picked uri. Its EXTRA_OUTPUT, not the source, becomes the result.
        Intent crop = launched();
        assertEquals(a, crop.getData());
        answer(crop, Activity.RESULT_OK, null);
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(cropped, result(Activity.RESULT_OK).getData());

        // A multiple pick is cropped one uri at a time. The activity stays open until the last
        // crop answers, then returns every crop output in pick order under
        // extra.multiple_file_path.
        answer(open(PickerSource.GALLERY, true), Activity.RESULT_OK, picked(a, b));
        ArrayList<Uri> outputs = new ArrayList<>();
        for (Uri source : new Uri[]{a, b}) {
            assertFalse(picker.isFinishing());
            crop = launched();
            assertEquals(source, crop.getData());
            outputs.add(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
            answer(crop, Activity.RESULT_OK, null);
        }
        assertEquals(outputs, result(Activity.RESULT_OK).getParcelableArrayListExtra("extra.multiple_file_path"));
    }

    @Test
    public void galleryResultWithoutData() {
        answer(open(PickerSource.GALLERY, false), Activity.RESULT_OK, null);
        // RESULT_OK without data counts as a failure: the activity ends with RESULT_ERROR and puts
        // the localized message in extra.error.
        assertEquals(picker.getString(R.string.error_failed_pick_gallery_image),
                result(ImagePickerActivity.RESULT_ERROR).getStringExtra("extra.error"));
    }

    @Test
    public void cancel() throws Exception {
        answer(open(PickerSource.GALLERY, false), Activity.RESULT_CANCELED, null);
        // A gallery cancel ends with no result intent at all; the camera and crop cancels below
        // are checked only by their code.
        assertNull(result(Activity.RESULT_CANCELED));
        answer(open(PickerSource.CAMERA, false), Activity.RESULT_CANCELED, null);
        result(Activity.RESULT_CANCELED);
        answer(open(PickerSource.GALLERY, true), Activity.RESULT_OK, picked(file("a.png")));
        // Cancelling the crop cancels the whole pick, even though the gallery step had already
        // answered OK.
        answer(launched(), Activity.RESULT_CANCELED, null);
        result(Activity.RESULT_CANCELED);
    }
}
