// Stand-in for Firebase Cloud Messaging's proxy-notification set-up; not the real SDK.
package t9;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Records the delegation choice in the messaging preferences, then completes the task. */
public final class v_2 implements Runnable {
    private final Context context;
    private final boolean enabled;
    private final TaskCompletionSource<Void> done;

    public v_2(Context context, boolean enabled, TaskCompletionSource<Void> done) {
        this.context = context;
        this.enabled = enabled;
        this.done = done;
    }

    @Override
    public void run() {
        // Only the preferences change; Firebase Messaging also updates the system notification
        // delegate on Android 10 and up.
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                .putBoolean("proxy_notification_initialized", true)
                .putBoolean("proxy_notification_delegation", enabled)
                .apply();
        done.trySetResult(null);
    }
}
