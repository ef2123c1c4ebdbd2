// Stand-in for Google Mobile Ads' AdView (obfuscated name o4.h_2); a stand-in, not the SDK: it shows no ad.
package o4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

/** A banner view; a load answers its listener on the main thread. */
public final class h_2 extends FrameLayout {
    private AdListener listener;

    public h_2(Context context) {
        super(context);
    }

    /**
     * Ignored, unlike AdView, which keeps the unit id and size for the load.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** loadAd: loaded when {@link e#fill} is set, else "no fill". */
    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (e.fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new k_2(3, "No fill."));
            }
        });
    }
}
