// Stand-in for the Google Mobile Ads SDK internal x4.j1_2 (the client settings).
package x4;

import android.content.Context;

/** Client settings; J keeps the application context. */
public final class j1_2 extends h1_2 {
    public Context a;

    public void J(Context context) {
        a = context;
    }
}
