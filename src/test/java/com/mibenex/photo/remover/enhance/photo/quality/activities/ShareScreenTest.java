package com.mibenex.photo.remover.enhance.photo.quality.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.mibenex.photo.remover.enhance.photo.quality.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import images.ImageSaver;

@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {
    private ShareActivity open() throws Exception {
        new ImageSaver(RuntimeEnvironment.getApplication()).save(FiltersScreenTest.image(40), false);
        return Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    @Test
    public void showsTheSavedImage() throws Exception {
        ImageView view = open().findViewById(R.id.ivImage);
        assertEquals(FiltersScreenTest.image(40).getPixel(7, 9),
                ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(7, 9));
    }

    @Test
    public void theActionGoesToANewHomeThatClearsThePictureWhenNoAdFills() throws Exception {
        ShareActivity a = open();
        a.findViewById(R.id.btnHome).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Single-top would hand the intent to the old home, whose onCreate never runs again.
        assertEquals(0, next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);
        assertTrue(a.isFinishing());
        Robolectric.buildActivity(HomeActivity.class, next).setup();
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("imgProcessed", 0).contains("imgProcessed"));
    }
}
