// Stand-in for Play Billing's internal logger (a stand-in, not the library).
package app.tasks;

import android.util.Log;

import com.google.android.gms.internal.play_billing.e3_2;

/** Writes billing log entries to Logcat. */
public final class k_2 {
    public void f(e3_2 entry) {
        Log.d("BillingClient", String.valueOf(entry));
    }
}
