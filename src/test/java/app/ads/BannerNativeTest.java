/*
 * Checks the home screen's banner and native ad boxes on each of the two networks, with loads that
 * fill and loads that do not. The helper enables exactly one network, turns on the home placement
 * flags of both, sets the fill switches, then builds home and drains the looper, so each loop pass
 * sees a fresh screen.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;

import config.AdFlags;

import org.junit.Test;

public class BannerNativeTest extends AdTestBase {
    /** Home with its banner and native ad on one network, whose loads fill or not. */
    private static HomeActivity home(boolean google, boolean fill) {
        AdFlags.admobEnabled = google;
        AdFlags.facebookEnabled = !google;
        // Both networks' flags are on, so only the enabled flag decides which network serves home.
        AdFlags.AdmobBanner.home = AdFlags.FacebookBanner.home = AdFlags.AdmobNative.home = AdFlags.FacebookNative.home = true;
        AdFlags.FacebookIds.nativeAd = "fb-native";
        o4.e.fill = AudienceNetworkAds.fill = fill;
        HomeActivity home = home();
        idle();
        return home;
    }

    @Test
    public void bannerShowsOnlyWhenFilled() {
        for (boolean google : new boolean[]{true, false}) {
            for (boolean fill : new boolean[]{false, true}) {
                View banner = home(google, fill).findViewById(R.id.clBannerAd);
                // The loading label is hidden only after a fill; an unfilled load leaves it
                // showing.
                assertEquals(fill ? View.GONE : View.VISIBLE, banner.findViewById(R.id.tvAdLoading).getVisibility());
                View ad = ((ViewGroup) banner.findViewById(R.id.adView)).getChildAt(0);
                // The banner view is added whether or not it fills, so its class alone shows which
                // network was used.
                assertEquals((google ? o4.h_2.class : AdView.class), ad.getClass());
            }
        }
    }

    @Test
    public void nativeAdBindsOnlyWhenFilled() {
        for (boolean google : new boolean[]{true, false}) {
            for (boolean fill : new boolean[]{false, true}) {
                View box = home(google, fill).findViewById(R.id.clNativeAd);
                assertEquals(fill ? View.GONE : View.VISIBLE, box.findViewById(R.id.tvAdLoading).getVisibility());
                ViewGroup slot = box.findViewById(google ? R.id.ntNativeAdView : R.id.nalFb);
                assertEquals(fill ? 1 : 0, slot.getChildCount());
                if (fill) {
                    TextView title = google ? (TextView) slot.getChildAt(0) : slot.findViewById(R.id.native_ad_title);
                    // For Audience Network the title must equal the native id set in the helper.
                    assertEquals(google ? "Test ad" : "fb-native", title.getText().toString());
                }
            }
        }
    }
}
