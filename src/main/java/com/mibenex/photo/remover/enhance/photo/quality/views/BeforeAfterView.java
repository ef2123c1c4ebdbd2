/*
 * Compares two images with a slider. The constructor inflates view_slide_image_view, finds the
 * images, labels and seek bar, and makes this view the bar's listener. Each progress change then
 * sets revealClip's level and hides the labels near the ends of the bar.
 */
package com.mibenex.photo.remover.enhance.photo.quality.views;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mibenex.photo.remover.enhance.photo.quality.R;

public class BeforeAfterView extends RelativeLayout implements SeekBar.OnSeekBarChangeListener {
    public AppCompatImageView afterImage;
    public AppCompatImageView beforeImage;
    public AppCompatTextView beforeLabel;
    public AppCompatTextView afterLabel;
    public ClipDrawable baseClip;
    public AppCompatImageView backImage;
    public ClipDrawable revealClip;
    public SeekBar seekBar;

    public BeforeAfterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(getContext(), R.layout.view_slide_image_view, this);
        afterImage = findViewById(R.id.ivAfter);
        beforeImage = findViewById(R.id.ivBefore);
        backImage = findViewById(R.id.ivBackImage);
        afterLabel = findViewById(R.id.tvAfter);
        beforeLabel = findViewById(R.id.tvBefore);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int fromCenter = 5000 - progress;
        int step = 30;
        // Level offset depends on which band of the bar the progress falls in
        int offset = progress < 5000 ? progress < 2500 ? progress < 1250 ? 320 : step * 8 : 120 : progress > 7500 ? progress > 8750 ? -320 : -(step * 8) : -120;
        // ClipDrawable levels run from 0 to 10000; for progress from 0 to 10000 the offsets keep
        // the level between 320 and 9680.
        revealClip.setLevel(progress + offset);
        // The before label hides below 1500 and the after label hides above 8500, so neither is
        // visible right at its own edge of the bar.
        if (progress < 1500) {
            beforeLabel.setVisibility(View.GONE);
        } else {
            beforeLabel.setVisibility(View.VISIBLE);
        }
        if (progress > 8500) {
            afterLabel.setVisibility(View.GONE);
        } else {
            afterLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
