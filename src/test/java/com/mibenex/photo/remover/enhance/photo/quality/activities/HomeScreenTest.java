/*
 * Tests HomeActivity with a new activity built and set up for each test through the field
 * initializer. The main looper is stepped by hand and the next started intent is read from the
 * shadow. Picks are faked by clicking to start the picker and then feeding it a result with
 * receiveResult. Images come from PNG files in a temporary folder and are loaded through the real
 * MediaStore getBitmap that RealGetBitmap restores. reset sets the static billing and ad flags
 * back to false, since they would otherwise leak into later tests.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.mibenex.photo.remover.enhance.photo.quality.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import app.billing.BillingManager;
import config.AdFlags;
import sources.PickerSource;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreenTest.RealGetBitmap.class)
public class HomeScreenTest {
    /** Robolectric answers MediaStore's getBitmap with a blank 100x100 bitmap: run the real one. */
    @Implements(MediaStore.Images.Media.class)
    public static class RealGetBitmap {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri uri) throws IOException {
            // Robolectric's reflector with @Direct calls the method without this shadow; calling
            // MediaStore here instead would re-enter this shadow and recurse.
            return reflector(Media.class).getBitmap(cr, uri);
        }

        @ForType(MediaStore.Images.Media.class)
        interface Media {
            @Static @Direct Bitmap getBitmap(ContentResolver cr, Uri uri) throws IOException;
        }
    }

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * As a field initializer this runs once per test method, because JUnit makes a new test
     * instance for each method.
     */
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @After
    public void reset() {
        BillingManager.getInstance().ready = false;
        AdFlags.admobEnabled = AdFlags.facebookEnabled = false;
    }

    private Intent started() {
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Every picker launch must go to ImagePickerActivity with the given source, multiple selection
     * on, and exactly the png, jpg and jpeg MIME types in that order.
     */
    private void assertPicker(Intent intent, PickerSource source) {
        assertEquals(ImagePickerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(source, intent.getSerializableExtra("extra.image_provider"));
        assertTrue(intent.getBooleanExtra("extra.multiple", false));
        assertEquals(Arrays.asList("image/png", "image/jpg", "image/jpeg"),
                Arrays.asList(intent.getStringArrayExtra("extra.mime_types")));
    }

    private int resOf(View v) {
        // Gives the resource id the drawable was created from, so slider pages are told apart by
        // resource rather than by pixels.
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeShowsSliderAndAds() {
        ViewGroup slider = home.binding.imageSlider;
        assertEquals(R.drawable.img_slide_enhance, resOf(slider.getChildAt(0)));
        // Moving the clock 4 s forward runs the slider's scheduled step, so the first child now
        // shows the filters slide instead of enhance.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(R.drawable.img_slide_filters, resOf(slider.getChildAt(0)));
        assertEquals(View.VISIBLE, ((View) home.binding.clBannerAd.first).getVisibility());

        // Set before a second activity is built, so that activity's setup reads the paid state:
        // both ads hide, the slider stays and no banner view is added.
        BillingManager.getInstance().ready = true;
        HomeActivity paid = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.GONE, ((View) paid.binding.clBannerAd.first).getVisibility());
        assertEquals(View.GONE, paid.binding.clNativeAd.getVisibility());
        assertEquals(View.VISIBLE, paid.binding.imageSlider.getVisibility());
        assertEquals(0, ((ViewGroup) paid.binding.clBannerAd.second).getChildCount());
    }

    @Test
    public void featureTilesSetTypeAndOpenGallery() {
        View[] tiles = {home.binding.cvEnhance, home.binding.cvBeauty, home.binding.cvHdr, home.binding.cvFilters};
        // Tiles map to process types 0 to 3 in array order; each click must set processType and
        // launch the gallery picker.
        for (int type = 0; type < 4; type++) {
            tiles[type].performClick();
            assertEquals(type, home.processType);
            assertPicker(started(), PickerSource.GALLERY);
        }
    }

    @Test
    public void takeAndAddPhotos() {
        home.binding.clTakePhotos.performClick();
        assertPicker(started(), PickerSource.CAMERA);
        home.binding.clAddPhotos.performClick();
        assertPicker(started(), PickerSource.GALLERY);
        // Neither add button sets processType, so it stays at -1, which the editor intent later
        // carries.
        assertEquals(-1, home.processType);
    }

    @Test
    public void addPhotoSheet() {
        int[] buttons = {R.id.clTakePhotos, R.id.clAddPhotos};
        PickerSource[] sources = {PickerSource.CAMERA, PickerSource.GALLERY};
        for (int k = 0; k < 2; k++) {
            // The home icon opens a bottom sheet. Each of its two buttons must close the sheet
            // before starting the picker with the matching source, so the sheet is reopened on
            // each pass.
            home.binding.ivHome.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            assertEquals(Gravity.BOTTOM, sheet.getWindow().getAttributes().gravity);
            sheet.findViewById(buttons[k]).performClick();
            assertFalse(sheet.isShowing());
            assertPicker(started(), sources[k]);
        }
    }

    @Test
    public void proOpensPremiumUnlessPaid() {
        home.binding.ivPro.performClick();
        assertEquals(PremiumActivity.class.getName(), started().getComponent().getClassName());
        BillingManager.getInstance().ready = true;
        home.binding.ivPro.performClick();
        // A paid user gets no new activity, only the thank-you toast.
        assertNull(started());
        assertEquals("You are using pro version. Thanks for purchasing.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks Add Photos to get the picker intent, then returns resultCode and data for it as the
     * picker would.
     */
    private void pick(int resultCode, Intent data) {
        home.binding.clAddPhotos.performClick();
        shadowOf(home).receiveResult(started(), resultCode, data);
    }

    private Uri imageFile() throws Exception {
        // A 200x100 red PNG. After the pick, home scales it to screenWidth with the 2:1 ratio
        // kept, so a 1080 wide screen would give 1080x540.
        Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        File f = tmp.newFile("pick.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    @Test
    public void pickedImageOpensEditor() throws Exception {
        Uri uri = imageFile();
        pick(Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(home.screenWidth, home.bitmap.getWidth());
        assertEquals(home.screenWidth / 2, home.bitmap.getHeight());
        Intent editor = started();
        assertEquals(PhotoEffectsActivity.class.getName(), editor.getComponent().getClassName());
        // The default of 7 makes the check fail if the extra is missing, instead of passing on a
        // default.
        assertEquals(-1, editor.getIntExtra("processType", 7));
        // Only onCreate runs, which is enough for the editor to load the bitmap that home handed
        // over.
        PhotoEffectsActivity effects = Robolectric.buildActivity(PhotoEffectsActivity.class, editor).create().get();
        assertEquals(home.bitmap.getWidth(), effects.originalBitmap.getWidth());
        assertEquals(Color.RED, effects.originalBitmap.getPixel(5, 5));

        // With processType 3 (the filters tile), openEditor must start FilterEffectsActivity
        // instead of PhotoEffectsActivity.
        home.processType = 3;
        home.openEditor();
        assertEquals(FilterEffectsActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void pickErrorFailedLoadAndCancel() {
        // Result code 64 with an extra.error string counts as a picker error, and a Uri to a
        // missing file makes loading fail. Both must show the generic error toast.
        // ShadowToast.reset between the cases keeps a check from reading the previous toast.
        pick(64, new Intent().putExtra("extra.error", "x"));
        assertEquals(home.getString(R.string.txt_something_wrong), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        pick(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(tmp.getRoot(), "gone.png"))));
        assertEquals(home.getString(R.string.txt_something_wrong), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Cancel must be silent: no toast and no editor.
        pick(Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());
        assertNull(started());
    }

    /**
     * Every dialog button closes the exit dialog, so callers reopen it for each case through this
     * helper.
     */
    private Dialog exitDialog() {
        home.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void backOpensExitDialog() {
        // Ads are enabled and preloaded so the exit dialog is built as it is when ads are
        // available; reset turns the flags off again.
        AdFlags.admobEnabled = AdFlags.facebookEnabled = true;
        app.ads.AdManager.getInstance().preloadAds(home);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = exitDialog();
        d.findViewById(R.id.back).performClick();
        assertFalse(d.isShowing());

        d = exitDialog();
        d.findViewById(R.id.goPro).performClick();
        assertFalse(d.isShowing());
        assertEquals(PremiumActivity.class.getName(), started().getComponent().getClassName());

        // Exit asks for confirmation. The negative button only closes the dialog, and the positive
        // one also finishes home.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            exitDialog().findViewById(R.id.exitBtn).performClick();
            AlertDialog confirm = alert(home.getString(R.string.btn_exit));
            click(confirm, button);
            assertFalse(confirm.isShowing());
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, home.isFinishing());
        }
    }

    private AlertDialog alert(String title) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The title is read from the appcompat alertTitle view, which matches the AlertDialog type
        // cast above.
        assertEquals(title, ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return d;
    }

    private void click(AlertDialog d, int button) {
        d.getButton(button).performClick();
        // Idles after the click so work the button posts, such as a permission request, runs
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notificationPermission() {
        String perm = "android.permission.POST_NOTIFICATIONS";
        View bell = home.binding.notification;
        assertEquals(View.VISIBLE, bell.getVisibility());
        // When a rationale is due, the bell first opens an explanation dialog: No requests
        // nothing, and Yes requests POST_NOTIFICATIONS.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(perm, true);
        bell.performClick();
        click(alert("Permission Dialog"), AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(home).getLastRequestedPermission());
        bell.performClick();
        click(alert("Permission Dialog"), AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(perm, request.requestedPermissions[0]);
        // A denial (-1) shows the Permission Alert dialog and keeps the bell visible.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        alert("Permission Alert");
        assertEquals(View.VISIBLE, bell.getVisibility());

        // Without a rationale the click requests at once, and a grant (0) hides the bell.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(perm, false);
        bell.performClick();
        request = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(View.GONE, bell.getVisibility());

        // With the permission already held, a click hides the bell without a new request, so the
        // last request is still the earlier one; a newly built home hides it from the start.
        bell.setVisibility(View.VISIBLE);
        shadowOf(home.getApplication()).grantPermissions(perm);
        bell.performClick();
        assertEquals(View.GONE, bell.getVisibility());
        assertSame(request, shadowOf(home).getLastRequestedPermission());
        assertEquals(View.GONE, Robolectric.buildActivity(HomeActivity.class).setup().get().binding.notification.getVisibility());
    }
}
