// Stand-in for the Google Mobile Ads SDK internal signals.GmsSignalsFactory (the signals stage).
package signals;

import com.google.android.gms.internal.ads.pa2;

/** Stateless stage: it provides itself. */
public enum GmsSignalsFactory implements pa2 {
    INSTANCE;

    @Override
    public Object b() {
        return this;
    }
}
