// Stand-in for the native-ad TemplateView of Google's native templates; a stand-in, not that source.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Shows a native ad's headline once an ad is set. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only the headline is shown, in a plain TextView; the real template also lays out icon,
        // body and call to action.
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        removeAllViews();
        addView(headline);
        setVisibility(VISIBLE);
    }
}
