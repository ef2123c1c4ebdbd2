/*
 * Sets the banner container's visibility from BillingManager's ready flag, read once per call; the
 * callback interface has one method and no implementation here.
 */
package utils;

import android.view.View;
import android.widget.FrameLayout;

import app.billing.BillingManager;

/** Banner visibility by purchase state. */
public final class AdBannerLoader {
    /** Shows the banner container, or hides it once the user has bought premium. */
    public static void showBanner(FrameLayout banner) {
        // GONE rather than INVISIBLE, so a hidden banner gives its space back to the layout.
        banner.setVisibility(BillingManager.getInstance().ready ? View.GONE : View.VISIBLE);
    }

    /** Told when a purchase has gone through. */
    public interface PurchaseCallback {
        void onPurchaseComplete();
    }
}
