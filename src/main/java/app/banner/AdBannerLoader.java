/*
 * Inflates the banner layout into a given container, binds its parts and asks AdManager to load
 * the splash placement's banner into them. The container must already be in an Activity, because
 * that Activity is passed on for the load.
 */
package app.banner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdManager;
import app.ads.views.AdPlaceholderBinding;

import com.mibenex.photo.remover.enhance.photo.quality.R;

/** Loads the splash banner into a banner container. */
public final class AdBannerLoader {
    /** adContainer is an empty FrameLayout whose context is the activity; the banner layout goes in it. */
    public static void load(View adContainer) {
        // Inflating with the container as root attaches the layout to it, so bind on the next line
        // finds the banner's views inside adContainer.
        LayoutInflater.from(adContainer.getContext()).inflate(R.layout.layout_banner_ad, (ViewGroup) adContainer);
        AdPlaceholderBinding banner = AdPlaceholderBinding.bind(adContainer);
        // banner.second and banner.third are cast to FrameLayout and ConstraintLayout, so the
        // layout must supply those types. The context must be an Activity instance, or the cast
        // throws.
        AdManager.loadBanner((Activity) adContainer.getContext(), (FrameLayout) banner.second,
                (ConstraintLayout) banner.third, "aipe_banner_splash");
    }

    /** Marker of the banner family's callbacks. */
    public interface Listener {
    }
}
