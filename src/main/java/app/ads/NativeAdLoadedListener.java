/*
 * Each loaded native ad is passed straight to the one template view given at construction. The
 * listener keeps no reference to earlier ads.
 */
package app.ads;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/** Puts a loaded Google native ad into its template view. */
public final class NativeAdLoadedListener {
    private final TemplateView templateView;

    public NativeAdLoadedListener(TemplateView templateView) {
        this.templateView = templateView;
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
        templateView.setNativeAd(nativeAd);
    }
}
