/*
 * Purchase callback that, on success, dismisses the shared dialog, starts SplashActivity and
 * finishes all activities in the premium activity's task affinity, so the app continues from the
 * splash screen with no older screens left on the back stack.
 */
package app.home.listeners;

import android.content.Intent;

import com.mibenex.photo.remover.enhance.photo.quality.activities.PremiumActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;
import utils.AdBannerLoader;
import utils.DialogManager;

public final class PurchaseSuccessListener implements AdBannerLoader.PurchaseCallback {
    public final PremiumActivity activity;
    public PurchaseSuccessListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final void onPurchaseComplete() {
        PremiumActivity premiumActivity = this.activity;
        // Kotlin null check; a null activity throws before any dialog or activity change.
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        DialogManager.getInstance().dismissDialog();
        premiumActivity.startActivity(new Intent(premiumActivity, SplashActivity.class));
        premiumActivity.finishAffinity();
    }
}
