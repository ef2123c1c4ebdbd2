/*
 * Builds a two-second slide-in for two text views moving in from opposite sides. It then hands the
 * start to the splash activity's UI thread through StartAnimatorRunnable.
 */
package app.home.listeners;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnimateTextRunnable implements Runnable {
   public final TextView textView1;
   /**
    * Starting horizontal shift in pixels: textView1 begins at -offset and textView2 at +offset.
    */
   public final float offset;
   public final TextView textView2;
   public final SplashActivity activity;

   public AnimateTextRunnable(TextView textView1, float offset, TextView textView2, SplashActivity activity) {
      this.textView1 = textView1;
      this.offset = offset;
      this.textView2 = textView2;
      this.activity = activity;
   }

   @Override
   public final void run() {
      TextView firstView = this.textView1;
      float distance = this.offset;
      TextView secondView = this.textView2;
      Activity splashActivity = this.activity;
      Intrinsics.checkNotNullParameter(firstView, "$textView1");
      Intrinsics.checkNotNullParameter(secondView, "$textView2");
      Intrinsics.checkNotNullParameter(splashActivity, "this$0");
      // With offset 200, the first view slides from -200 to 0 and the second from +200 to 0 over
      // 2000 ms, both decelerating.
      ObjectAnimator animator1 = ObjectAnimator.ofFloat(firstView, "translationX", new float[]{-distance, 0.0F});
      animator1.setDuration(2000L);
      animator1.setInterpolator((TimeInterpolator)(new DecelerateInterpolator()));
      ObjectAnimator animator2 = ObjectAnimator.ofFloat(secondView, "translationX", new float[]{distance, 0.0F});
      animator2.setDuration(2000L);
      animator2.setInterpolator((TimeInterpolator)(new DecelerateInterpolator()));
      AnimatorSet animatorSet = new AnimatorSet();
      // playTogether starts both slides at once, so the views reach their resting positions
      // together.
      animatorSet.playTogether(new Animator[]{(Animator)animator1, (Animator)animator2});
      // runOnUiThread runs the runnable at once when already on the UI thread and posts it
      // otherwise.
      splashActivity.runOnUiThread((Runnable)(new StartAnimatorRunnable(animatorSet)));
   }

}
