/*
 * Holds the views of a native ad layout: a headline, icon, body text, frame, template view and the
 * nested placeholder binding.
 */
package app.ads.views;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdBinding {
    public final FrameLayout adFrame;
    public final TextView bodyText;
    public final AdPlaceholderBinding placeholder;
    public final TextView headline;
    public final ImageView icon;
    public final TemplateView templateView;

    /**
     * Takes `root` but does not keep it, and its argument order differs from the field order, so
     * callers must match this signature exactly.
     */
    public NativeAdBinding(ConstraintLayout root, TextView headline, ImageView icon, AdPlaceholderBinding placeholder, FrameLayout adFrame, TextView bodyText, TemplateView templateView) {
        this.headline = headline;
        this.icon = icon;
        this.placeholder = placeholder;
        this.adFrame = adFrame;
        this.bodyText = bodyText;
        this.templateView = templateView;
    }
}
