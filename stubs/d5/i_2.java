// Stand-in for the Google Mobile Ads SDK internal d5.i_2 (a provider of the client).
package d5;

import com.google.android.gms.internal.ads.ia2;
import com.google.android.gms.internal.ads.m00;
import com.google.android.gms.internal.ads.pa2;

public final class i_2 implements pa2 {
    public i_2(ia2 config, pa2 settings, pa2 factory, int kind) {
    }

    @Override
    public Object b() {
        return new m00();
    }
}
