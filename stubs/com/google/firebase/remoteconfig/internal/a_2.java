// Stand-in for Firebase Remote Config's fetch handler; not the real SDK.
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    /** Minutes to wait after each failed fetch in a row. */
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    /** The outcome of one fetch. */
    public static final class a_3 {
        public a_3(x9.d_2 configs) {
        }
    }
}
