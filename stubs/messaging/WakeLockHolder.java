// Stand-in for Firebase Cloud Messaging's WakeLockHolder; not the real SDK.
package messaging;

import android.content.Intent;

public final class WakeLockHolder {
    /** Marks an intent that holds the messaging wake lock. */
    public static final String EXTRA_WAKEFUL = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    /** The intent's work is done: it no longer holds the wake lock (the stand-in takes none). */
    public static void completeWakefulIntent(Intent intent) {
        intent.removeExtra(EXTRA_WAKEFUL);
    }
}
