// Stand-in for Firebase Cloud Messaging's component registrar; not the real SDK.
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {
    /** Builds the messaging component for the default app. */
    public static Object a(p8.y_2 container) {
        return new FirebaseMessaging(h8.e.b().a);
    }
}
