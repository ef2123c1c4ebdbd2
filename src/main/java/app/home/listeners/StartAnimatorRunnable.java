/*
 * Starts a prepared AnimatorSet when run. AnimateTextRunnable posts it through runOnUiThread, so
 * the start happens on the UI thread.
 */
package app.home.listeners;

import android.animation.AnimatorSet;


import kotlin.jvm.internal.Intrinsics;

public final class StartAnimatorRunnable implements Runnable {
   public final AnimatorSet animatorSet;

   public StartAnimatorRunnable(AnimatorSet animatorSet) {
      this.animatorSet = animatorSet;
   }

   @Override
   public final void run() {
      AnimatorSet set = this.animatorSet;
      Intrinsics.checkNotNullParameter(set, "$animatorSet");
      set.start();
   }
}
