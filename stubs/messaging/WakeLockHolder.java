// Stand-in for Firebase Cloud Messaging's WakeLockHolder; not the real SDK.
package messaging;

import android.content.Intent;

public final class WakeLockHolder {
    private WakeLockHolder() {}

    /** The stand-in never takes a wake lock for an intent, so there is none to release. */
    public static void completeWakefulIntent(Intent intent) {}
}
