/*
 * Checks that values planted on the fake remote-config server flow through one load into the
 * static flags of AdFlags, the ad unit ids held by AdConfig and OpenAppManager, and the open-app
 * ad. The test derives a server key for every boolean placement flag and alternates its value. It
 * then adds the master switches and the ids, loads, and reads everything back. A second load after
 * going home must replace the open-app ad that is already loaded.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.AdTestBase;

import com.mibenex.photo.remover.enhance.photo.quality.ads.OpenAppManager;

import config.AdFlags;
import config.RemoteConfigLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import remoteconfig.RemoteConfig;

public class RemoteConfigTest extends AdTestBase {
    /**
     * Builds a fresh loader for every call and calls idle() from the base class right after the
     * load. Server values must be planted before this call, and every check in the test reads
     * state only after it.
     */
    private static void fetch() {
        new RemoteConfigLoader().load();
        idle();
    }

    @Test
    public void remoteValuesReachFlagsIdsAndOpenAppAd() throws Exception {
        List<Field> flags = new ArrayList<>();
        for (Class<?> placements : AdFlags.class.getClasses()) {
            // Derives the key prefix from the nested class name, for example AdmobInterstitial
            // becomes admob_Interstitial, then admob_inter, giving aipe_admob_inter_. Lower-casing
            // comes last so the case-sensitive replacements can still match.
            String prefix = "aipe_" + placements.getSimpleName().replace("Admob", "admob_")
                    .replace("Facebook", "fb_").replace("Interstitial", "inter").toLowerCase() + "_";
            for (Field flag : placements.getFields()) {
                if (flag.getType() == boolean.class) {
                    // Every other flag is switched on, so two keys wired the wrong way round show.
                    RemoteConfig.serverValues.put(prefix + flag.getName().replaceAll("([A-Z])", "_$1").toLowerCase(),
                            String.valueOf(flags.size() % 2 == 0));
                    // The list keeps the order in which keys were planted, so index i here pairs
                    // with the i % 2 value expected after the load.
                    flags.add(flag);
                }
            }
        }
        // Flattened pairs: each even index is a key and the next odd index is its value. Every id
        // gets a distinct two-letter token so the joined assertion below shows which id landed in
        // which field.
        String[] keyValues = {"aipe_admob_1_enabled", "true", "aipe_admob_open_app_enabled", "true", "aipe_fb_enabled", "true",
                "aipe_admob_banner_ad_id", "gb", "aipe_admob_inter_ad_id", "gi", "aipe_admob_native_ad_id", "gn",
                "aipe_admob_open_app_id", "go", "aipe_fb_banner_ad_id", "fb", "aipe_fb_inter_ad_id", "fi",
                "aipe_fb_native_ad_id", "fn"};
        for (int i = 0; i < keyValues.length; i += 2) {
            RemoteConfig.serverValues.put(keyValues[i], keyValues[i + 1]);
        }
        o4.e.fill = true;
        fetch();
        for (int i = 0; i < flags.size(); i++) {
            // The flags are static fields, so getBoolean(null) reads them; the field's toString
            // names the failing flag in the message.
            assertEquals(flags.get(i).toString(), i % 2 == 0, flags.get(i).getBoolean(null));
        }
        assertTrue(AdFlags.admobEnabled && AdFlags.admobOpenAppEnabled && AdFlags.facebookEnabled);
        AdConfig ids = AdConfig.getInstance();
        assertEquals("gb gi gn go fb fi fn", String.join(" ", ids.bannerAdUnitId, ids.interstitialAdUnitId,
                ids.nativeAdUnitId, OpenAppManager.adUnitId, AdFlags.FacebookIds.banner,
                AdFlags.FacebookIds.interstitial, AdFlags.FacebookIds.nativeAd));
        OpenAppManager openApp = AdManager.getInstance().openAppManager;
        // Keeps the instance from the first load so identity, not equality, can be compared after
        // the second load.
        Object loaded = openApp.appOpenAd;
        assertNotNull(loaded);
        home();
        fetch();
        // A different object after home() and another fetch shows a later load swaps in a new ad
        // rather than keeping the old one.
        assertNotSame(loaded, openApp.appOpenAd);
    }
}
