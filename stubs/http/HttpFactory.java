// Stand-in for the Google Mobile Ads SDK internal http.HttpFactory (the HTTP stage).
package http;

import com.google.android.gms.internal.ads.pa2;

/** Stateless stage: it provides itself. */
public enum HttpFactory implements pa2 {
    INSTANCE;

    @Override
    public Object b() {
        return this;
    }
}
