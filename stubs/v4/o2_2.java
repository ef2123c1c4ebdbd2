// Stand-in for the Google Mobile Ads SDK internal v4.o2_2 (background initialization).
package v4;

import android.content.Context;

public final class o2_2 implements Runnable {
    private final q2_2 a;
    private final Context b;

    public o2_2(q2_2 a, Context b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        a.e(b);
    }
}
