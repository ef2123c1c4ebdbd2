// Stand-in for Audience Network's NativeAdListener; a stand-in, not the SDK.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
