/*
 * Splash timer that acts only when it finishes. If billing is ready it opens the next screen;
 * otherwise it loads a banner into the ad container and shows the centre progress bar.
 */
package app.home.listeners;

import android.os.CountDownTimer;
import android.view.View;

import app.banner.AdBannerLoader;
import app.billing.BillingManager;
import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

public final class SplashCountdownTimer extends CountDownTimer {
   public final SplashActivity activity;

   public SplashCountdownTimer(SplashActivity activity, long millisInFuture) {
      // The tick interval is 6000 ms, but onTick does nothing, so only the total duration matters.
      super(millisInFuture, 6000L);
      this.activity = activity;
   }

   @Override
   public final void onFinish() {
      if (BillingManager.getInstance().ready) {
         SplashActivity splashActivity = this.activity;
         splashActivity.openNextScreen();
      } else {
         SplashActivity splashActivity = this.activity;
         AdBannerLoader.load(splashActivity.getBinding().adContainer);
         View pbCenter = splashActivity.getBinding().pbCenter;
         // pbCenter may be absent from the binding, so it is shown only when present.
         if (pbCenter != null) {
            pbCenter.setVisibility(View.VISIBLE);
         }
      }

   }

   @Override
   public final void onTick(long millisUntilFinished) {
   }
}
