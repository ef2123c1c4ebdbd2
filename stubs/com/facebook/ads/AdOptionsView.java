// Stand-in for Audience Network's AdOptionsView (the ad-choices icon); a stand-in, not the SDK.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // The native ad and layout are ignored and nothing is drawn, unlike the SDK's ad-choices
        // icon.
        super(context);
    }
}
