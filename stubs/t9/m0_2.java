// Stand-in for Firebase Cloud Messaging's in-app service connection; not the real SDK.
package t9;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class m0_2 {
    /** A request sent to the service: the task finished when it is handled. */
    public static final class a_2 {
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

        /**
         * The intent is not kept, unlike Firebase Messaging's request, which holds it for the
         * service.
         */
        public a_2(Intent intent) {
        }
    }
}
