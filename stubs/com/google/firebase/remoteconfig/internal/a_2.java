// Stand-in for Firebase Remote Config's fetch handler; not the real SDK.
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    /** The outcome of one fetch. */
    public static final class a_3 {
        public a_3(x9.d_2 configs) {
        }
    }
}
