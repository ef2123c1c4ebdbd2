package app.ads;

import static org.junit.Assert.assertTrue;

import app.home.listeners.ActivityResultHandler;

import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentFormDismissListenerTest {
    @Test
    public void consentUpdatedInitialisesAds() {
        SplashActivity.adsInitialized.set(false);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).get();
        activity.consentManager = new ConsentManager(activity);
        activity.consentManager.gatherConsent(new ActivityResultHandler(activity));
        assertTrue(SplashActivity.adsInitialized.get());
    }
}
