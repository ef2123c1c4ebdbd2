// Stand-in for Firebase Cloud Messaging's store; not the real SDK.
package com.google.firebase.messaging;

import android.content.Context;

/** Reads the auto-init flag from the messaging preferences (on when unset). */
public final class a_2 {
    public final boolean autoInit;

    public a_2(Context context) {
        // When the key is unset, this gives true at once; Firebase Messaging would first check the
        // manifest meta-data.
        autoInit = context.getSharedPreferences("com.google.firebase.messaging", 0)
                .getBoolean("auto_init", true);
    }
}
