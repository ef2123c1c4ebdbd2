// Stand-in for Firebase's FirebaseCommonRegistrar; not the real SDK.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    /** Makes a value safe for a version token: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
