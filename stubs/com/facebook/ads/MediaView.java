// Stand-in for Audience Network's MediaView (the view a native ad's media or icon is drawn in); a stand-in, not the SDK.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        // Draws nothing here, unlike the SDK's media view.
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
