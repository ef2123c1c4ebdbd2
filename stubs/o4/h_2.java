// Stand-in for Google Mobile Ads' AdView (obfuscated name o4.h_2); a stand-in, not the SDK: it shows no ad.
package o4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

/** A banner view; a load answers its listener on the main thread. */
public final class h_2 extends FrameLayout {
    private String adUnitId;
    private f_2 adSize;
    private AdListener listener;

    public h_2(Context context) {
        super(context);
    }

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** loadAd: loaded when {@link e#fill} is set, else "no fill". */
    public void a(e request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (e.fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new k_2(3, "No fill."));
            }
        });
    }
}
