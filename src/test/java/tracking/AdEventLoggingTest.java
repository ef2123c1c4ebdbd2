package tracking;

import static org.junit.Assert.assertEquals;

import app.ads.AdTestBase;

import callbacks.AdEventListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdEventLoggingTest extends AdTestBase {
    @Test
    public void screenAdEventsReachTheTracker() {
        for (AdEventListener screen : new AdEventListener[]{home(), Robolectric.buildActivity(PhotoEffectsActivity.class).get()}) {
            FirebaseAnalytics.events.clear();
            screen.onAdShown("aipe_inter_home", "g");
            screen.onAdClicked("aipe_native_home");
            screen.onAdDismissed("aipe_inter_home", "f");
            assertEquals("ad_shown aipe_inter_home g;ad_clicked aipe_native_home null;"
                    + "ad_dismissed aipe_inter_home f;", events());
        }
    }
}
