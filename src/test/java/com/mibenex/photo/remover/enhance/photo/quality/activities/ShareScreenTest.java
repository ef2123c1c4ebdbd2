/*
 * Robolectric tests of ShareActivity on AdTestBase: the screen shows the image last saved with
 * ImageSaver, its home button starts a new HomeActivity and finishes, a filled native ad appears
 * on either ad network, and a paid user sees no ads. open always saves FiltersScreenTest.image(40)
 * first, because the screen displays what was saved.
 */
package com.mibenex.photo.remover.enhance.photo.quality.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.AudienceNetworkAds;
import com.mibenex.photo.remover.enhance.photo.quality.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdManager;
import app.ads.AdTestBase;
import app.billing.BillingManager;
import config.AdFlags;
import images.ImageSaver;

public class ShareScreenTest extends AdTestBase {
    private ShareActivity open() throws Exception {
        new ImageSaver(RuntimeEnvironment.getApplication()).save(FiltersScreenTest.image(40), false);
        return Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    @Test
    public void showsTheSavedImage() throws Exception {
        ImageView view = open().findViewById(R.id.ivImage);
        // Comparing the pixel at (7, 9) with a freshly built copy of the same image shows the
        // drawable holds the saved picture.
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
        // Building HomeActivity from the captured intent runs its onCreate, which must leave no
        // imgProcessed key in the imgProcessed preferences.
        Robolectric.buildActivity(HomeActivity.class, next).setup();
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("imgProcessed", 0).contains("imgProcessed"));
    }

    @Test
    public void aFilledNativeAdShowsOnBothNetworks() throws Exception {
        AdFlags.AdmobNative.share = AdFlags.FacebookNative.share = o4.e.fill = AudienceNetworkAds.fill = true;
        // One pass enables only AdMob and checks ntNativeAdView, the other only Facebook and
        // checks nalFb; each container must hold exactly one child.
        for (boolean google : new boolean[]{true, false}) {
            AdFlags.admobEnabled = google;
            AdFlags.facebookEnabled = !google;
            ShareActivity a = open();
            idle();
            assertEquals(1, ((ViewGroup) a.findViewById(google ? R.id.ntNativeAdView : R.id.nalFb)).getChildCount());
        }
    }

    @Test
    public void aPaidUserGetsNoAdsAndGoesStraightHome() throws Exception {
        AdFlags.facebookEnabled = AdFlags.FacebookBanner.share = AdFlags.FacebookNative.share = AudienceNetworkAds.fill = true;
        AdManager.getInstance().preloadAds(home());
        idleFor(20);
        // Ads are preloaded from home before billing turns ready, so the paid check must also hold
        // back ads that were already loaded.
        BillingManager.getInstance().ready = true;
        ShareActivity a = open();
        idle();
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.adView)).getChildCount());
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.nalFb)).getChildCount());
        // For a paid user the home button starts HomeActivity straight away.
        a.findViewById(R.id.btnHome).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
