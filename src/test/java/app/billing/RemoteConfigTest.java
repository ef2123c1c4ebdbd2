package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.AdTestBase;

import com.mibenex.photo.remover.enhance.photo.quality.ads.OpenAppManager;

import config.AdFlags;
import config.RemoteConfigLoader;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import remoteconfig.RemoteConfig;

public class RemoteConfigTest extends AdTestBase {
    /** Fetches the given keys and values, or the same ones again when none are given. */
    private static void fetch(String... keyValues) {
        if (keyValues.length > 0) {
            RemoteConfig.serverValues.clear();
        }
        for (int i = 0; i < keyValues.length; i += 2) {
            RemoteConfig.serverValues.put(keyValues[i], keyValues[i + 1]);
        }
        new RemoteConfigLoader().load();
        idle();
    }

    @Test
    public void remoteValuesReachFlagsIdsAndOpenAppAd() throws Exception {
        for (Class<?> placements : AdFlags.class.getClasses()) {
            String prefix = "aipe_" + placements.getSimpleName().replace("Admob", "admob_")
                    .replace("Facebook", "fb_").replace("Interstitial", "inter").toLowerCase() + "_";
            for (Field flag : placements.getFields()) {
                if (flag.getType() != boolean.class) {
                    continue;
                }
                String key = prefix + flag.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                fetch(key, "true");
                int on = 0;
                for (Class<?> c : AdFlags.class.getClasses()) {
                    for (Field f : c.getFields()) {
                        on += f.getType() == boolean.class && f.getBoolean(null) ? 1 : 0;
                    }
                }
                assertTrue(key, flag.getBoolean(null) && on == 1);
            }
        }
        o4.e.fill = true;
        fetch("aipe_admob_1_enabled", "true", "aipe_admob_open_app_enabled", "true", "aipe_fb_enabled", "true",
                "aipe_admob_banner_ad_id", "gb", "aipe_admob_inter_ad_id", "gi", "aipe_admob_native_ad_id", "gn",
                "aipe_admob_open_app_id", "go", "aipe_fb_banner_ad_id", "fb", "aipe_fb_inter_ad_id", "fi",
                "aipe_fb_native_ad_id", "fn");
        assertTrue(AdFlags.admobEnabled && AdFlags.admobOpenAppEnabled && AdFlags.facebookEnabled);
        AdConfig ids = AdConfig.getInstance();
        assertEquals("gb gi gn go fb fi fn", String.join(" ", ids.bannerAdUnitId, ids.interstitialAdUnitId,
                ids.nativeAdUnitId, OpenAppManager.adUnitId, AdFlags.FacebookIds.banner,
                AdFlags.FacebookIds.interstitial, AdFlags.FacebookIds.nativeAd));
        OpenAppManager openApp = AdManager.getInstance().openAppManager;
        Object loaded = openApp.appOpenAd;
        assertNotNull(loaded);
        home();
        fetch();
        Dialog background = ShadowDialog.getLatestDialog();
        assertTrue(background != null && !background.isShowing());
        assertNotSame(loaded, openApp.appOpenAd);
    }
}
