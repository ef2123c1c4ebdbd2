// Stand-in for two merged library runnables (a stand-in, not the library): Play Billing's
// acknowledge timeout, and the ads SDK's background initialization.
package app.tasks;

import android.content.Context;

import app.billing.AcknowledgeListener;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

public final class s_2 implements Runnable {
    private final Object target;
    private final Object payload;

    /** Acknowledge timeout: the listener gets the timeout result. */
    public s_2(a_2 client, int kind, AcknowledgeListener listener) {
        target = client;
        payload = listener;
    }

    /** Ads initialization on a background thread. */
    public s_2(v4.q2_2 settingManager, Context context) {
        target = settingManager;
        payload = context;
    }

    @Override
    public void run() {
        if (target instanceof a_2) {
            ((a_2) target).u.f(ab.j0_2.R(24, 3, f_2.k));
            ((AcknowledgeListener) payload).onAcknowledgeResult(f_2.k);
        } else {
            ((v4.q2_2) target).e((Context) payload);
        }
    }
}
