// Stand-in for Google Mobile Ads' AdLoader (obfuscated name o4.d_2); a stand-in, not the SDK.
package o4;

import android.content.Context;

/** Loads native ads through the loader the builder made. */
public final class d_2 {
    private final v4.y2_2 loader;

    public d_2(Context context, v4.y2_2 loader) {
        this.loader = loader;
    }

    /** loadAd. */
    public void a(e request) {
        loader.a(request);
    }
}
