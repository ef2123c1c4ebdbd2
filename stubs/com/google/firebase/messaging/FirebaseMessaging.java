// Stand-in for Firebase Cloud Messaging's FirebaseMessaging; not the real SDK (no server, no token).
package com.google.firebase.messaging;

import android.content.Context;

public final class FirebaseMessaging {
    /** The store of the latest instance. */
    public static a_2 m;

    /** The application context. */
    public final Context d;

    public FirebaseMessaging(Context context) {
        this.d = context;
        m = new a_2(context);
    }

    /** Whether auto-init is enabled: on unless the store says otherwise. */
    public boolean e() {
        return m.autoInit;
    }
}
