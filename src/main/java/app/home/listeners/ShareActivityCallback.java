/*
 * Resumes the share screen after an ad. A dismissed ad and an unavailable one both lead to
 * continueAfterAd, so the flow does not stall when no ad shows.
 */
package app.home.listeners;

import app.ads.AdManager;
import com.mibenex.photo.remover.enhance.photo.quality.activities.ShareActivity;

public final class ShareActivityCallback implements AdManager.AdCallback {
   public final ShareActivity activity;

   @Override
   public final void onAdDismissed() {
      this.activity.continueAfterAd();
   }

   @Override
   public final void onAdUnavailable() {
      this.activity.continueAfterAd();
   }

   public ShareActivityCallback(ShareActivity activity) {
      this.activity = activity;
   }
}
