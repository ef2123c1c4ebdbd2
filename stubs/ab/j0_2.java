// Stand-in for Play Billing's log-entry factory (a stand-in, not the library).
package ab;

import com.android.billingclient.api.c_2;
import com.google.android.gms.internal.play_billing.e3_2;

public final class j0_2 {
    /** A log entry for a failed call: reason, operation and its result. */
    public static e3_2 R(int reason, int operation, c_2 result) {
        return new e3_2(reason, operation, result.a, result.b);
    }
}
