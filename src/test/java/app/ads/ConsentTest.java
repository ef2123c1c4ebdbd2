/*
 * Builds the splash screen once per consent answer status, in the order 2, 3, 1, and checks that
 * ads are allowed only for the odd statuses.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ConsentTest extends AdTestBase {
    @Test
    public void adsAllowedOnlyForStatusesOneAndThreeAndGoogleStartsOnce() {
        SplashActivity.adsInitialized.set(false);
        AdConfig config = AdConfig.getInstance();
        for (int status : new int[]{2, 3, 1}) {
            d6.h1_2.answerStatus = status;
            config.adRequest = null;
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
            assertEquals(status % 2 == 1, splash.consentManager.canRequestAds());
            // Status 1 comes after 3, so its null request shows the ad setup is not run again once
            // adsInitialized is set.
            assertEquals(status == 3, config.adRequest != null);
        }
    }
}
