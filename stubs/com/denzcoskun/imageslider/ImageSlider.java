// Stand-in for the ImageSlideshow library's ImageSlider view (JitPack only); a stand-in.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import animations.SlideAnimation;

import java.util.ArrayList;
import java.util.List;

import slides.SlideItem;

/** Shows the images of setImageList one after another, moving on every 3 s while attached (depth slide). */
public class ImageSlider extends FrameLayout {
    private static final long PERIOD = 3000;
    private static final long DURATION = 400;
    private final ImageView[] pages = new ImageView[2];
    private final List<SlideItem> items = new ArrayList<>();
    private final Runnable advance = this::next;
    private int index;

    /**
     * This stub uses two stacked ImageViews with no page indicator, swipe or click listener,
     * unlike the library's ViewPager-based slider, which also applies the chosen animation.
     */
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < pages.length; i++) {
            pages[i] = new ImageView(context);
            pages[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(pages[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        pages[1].setVisibility(INVISIBLE);
    }

    public void setImageList(List<SlideItem> list) {
        items.clear();
        items.addAll(list);
        index = 0;
        pages[0].setImageResource(items.get(0).imageRes);
        schedule();
    }

    /** DEPTH_SLIDE, the only animation, is the one next() plays. */
    public void setSlideAnimation(SlideAnimation animation) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private void schedule() {
        removeCallbacks(advance);
        if (items.size() > 1 && isAttachedToWindow()) {
            postDelayed(advance, PERIOD);
        }
    }

    private void next() {
        index = (index + 1) % items.size();
        ImageView out = pages[0];
        ImageView in = pages[1];
        in.setImageResource(items.get(index).imageRes);
        in.setVisibility(VISIBLE);
        out.bringToFront();
        in.setAlpha(0f);
        in.setScaleX(0.75f);
        in.setScaleY(0.75f);
        in.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(DURATION);
        out.animate().translationX(-getWidth()).setDuration(DURATION).withEndAction(() -> {
            out.setVisibility(INVISIBLE);
            out.setTranslationX(0f);
        });
        pages[0] = in;
        pages[1] = out;
        schedule();
    }
}
