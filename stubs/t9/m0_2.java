// Stand-in for Firebase Cloud Messaging's in-app service connection; not the real SDK.
package t9;

import android.content.Intent;

public final class m0_2 {
    /** A request sent to the service: the task finished when it is handled. */
    public static final class a_2 {
        public final m6.j_2<Void> b = new m6.j_2<>();

        public a_2(Intent intent) {
        }
    }
}
