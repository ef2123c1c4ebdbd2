/*
 * Checks that every banner, native and interstitial placement reads its own pair of per-network
 * flags. For each field the helper derives the placement name, runs the real loading step against
 * throwaway views, and reports which network took it. The check expects none at first, Audience
 * Network once its flag is set, then Google once both are set.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.mibenex.photo.remover.enhance.photo.quality.R;

import config.AdFlags;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PlacementFlagsTest extends AdTestBase {
    private Activity activity;

    /** Which network a placement takes: "g" Google, "f" Audience Network, "-" none. */
    private String chosen(String kind, String field) {
        // An underscore goes before each capital and the result is lowercased, so banner with
        // photoEffects gives aipe_banner_photo_effects.
        String name = "aipe_" + kind + "_" + field.replaceAll("([A-Z])", "_$1").toLowerCase();
        if (kind.equals("inter")) {
            // An interstitial object is planted first; null afterwards is read as Google,
            // otherwise the placement check decides between f and -.
            AdConfig.getInstance().interstitialAd = new y4.a_2();
            new InterstitialAfterLoading(AdManager.getInstance(), name, activity, null).run();
            return AdConfig.getInstance().interstitialAd == null ? "g" : AdHolder.isPlacementEnabled(name) ? "f" : "-";
        }
        FrameLayout box = new FrameLayout(activity);
        TextView loading = new TextView(activity);
        // The label at index 0 mirrors the real layout, so a banner the loader adds lands at index
        // 1.
        loading.setId(R.id.tvAdLoading);
        box.addView(loading);
        TemplateView template = new TemplateView(activity);
        // Cleared so a native kept from an earlier call is not counted for this one.
        AdHolder.getInstance().nativeAd = null;
        if (kind.equals("banner")) {
            AdManager.loadBanner(activity, box, new ConstraintLayout(activity), name);
        } else {
            AdManager.loadNativeAd(activity, box, template, name);
        }
        // A second child is a banner, told apart by its class; otherwise a filled template means
        // Google and a stored native means Audience Network.
        return box.getChildCount() > 1 ? (box.getChildAt(1) instanceof o4.h_2 ? "g" : "f")
                : template.getChildCount() > 0 ? "g" : AdHolder.getInstance().nativeAd != null ? "f" : "-";
    }

    private void check(String kind, Class<?> google, Class<?> facebook, String... fields) throws Exception {
        for (String field : fields) {
            assertEquals(field, "-", chosen(kind, field));
            // Flags are set by reflection on the public static boolean of the same name, so each
            // field name must exist in both flag classes.
            facebook.getField(field).setBoolean(null, true);
            assertEquals(field, "f", chosen(kind, field));
            google.getField(field).setBoolean(null, true);
            assertEquals(field, "g", chosen(kind, field));
        }
        // All flags are on by now, so other shows the fallback for a name without flags: Audience
        // Network for banners and natives, none for interstitials.
        assertEquals(kind.equals("inter") ? "-" : "f", chosen(kind, "other"));
    }

    @Test
    public void eachPlacementReadsItsOwnFlags() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).get();
        AdFlags.admobEnabled = AdFlags.facebookEnabled = true;
        o4.e.fill = true;
        check("banner", AdFlags.AdmobBanner.class, AdFlags.FacebookBanner.class,
                "exit", "home", "splash", "filters", "privacy", "share", "photoEffects");
        check("native", AdFlags.AdmobNative.class, AdFlags.FacebookNative.class,
                "exit", "home", "share", "privacy", "splash");
        check("inter", AdFlags.AdmobInterstitial.class, AdFlags.FacebookInterstitial.class,
                "splash", "home", "saveClick", "enhancement", "beauty", "hdr", "saveFilter", "exitPro", "exit");
        for (String always : new String[]{"sticker_add_whatsapp", "convert_mp3", "edit_audio", "gallery_enter"}) {
            assertEquals(true, AdHolder.isPlacementEnabled("aipe_inter_" + always));
        }
    }
}
