/*
 * One class serves four unrelated callbacks, and the way an instance is registered decides which
 * one runs. a wires a newly available analytics connector into the r8.a_2 proxy.
 * onAcknowledgeResult marks the BillingManager ready. onComplete completes a source with null.
 * then copies one task's outcome into a TaskCompletionSource. Each method trusts owner to be of
 * the type it casts to.
 */
package app.billing;

import android.util.Log;

import com.google.android.gms.internal.ads.o80;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import t9.m0_2;

import v1.u_2;

/**
 * Each callback method casts owner to its own type, so an instance must be built with the owner
 * type that matches the callback it is registered as.
 */
public final class AcknowledgeListener implements n9.a_2.a_3, Continuation, OnCompleteListener {
    public final Object owner;

    public AcknowledgeListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public void a(n9.b_2 connectorProvider) {
        r8.a_2 proxy = (r8.a_2) this.owner;
        o80.A.d("AnalyticsConnector now available.");
        l8.a_2 connector = (l8.a_2) connectorProvider.get();
        // analyticsLogger wraps the connector. It is used only if registration below succeeds,
        // where it becomes the event logger's target.
        a2.a_2 analyticsLogger = new a2.a_2(connector);
        r8.b_2 connectorListener = new r8.b_2();
        // Registration tries the "clx" origin first and falls back to "crash". A null handle means
        // the connector refused that origin.
        l8.b_2 handle = connector.f("clx", connectorListener);
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
            // the FirebaseCrashlytics tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.f("crash", connectorListener);
            if (handle != null) {
                // Reaching this warning means the first origin was refused and the second was
                // accepted.
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // If both origins fail, the listener stays unwired and the proxy keeps its previous
        // receiver and logger.
        if (handle == null) {
            o80.A.l("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        o80.A.d("Registered Firebase Analytics listener.");
        u_2 breadcrumbReceiver = new u_2();
        t8.c_2 eventLogger = new t8.c_2(analyticsLogger, TimeUnit.MILLISECONDS);
        // The pending handlers are copied and both objects are published under the proxy's lock.
        // Anything added to proxy.c under that lock is therefore either copied here or sees the
        // new fields.
        synchronized (proxy) {
            // Every pending handler in proxy.c is replayed into the new receiver in list order, so
            // handlers added before the connector appeared are not lost.
            for (u8.a_2 pendingHandler : (ArrayList<u8.a_2>) proxy.c) {
                breadcrumbReceiver.b(pendingHandler);
            }
            // connectorListener gets the same two objects as the proxy, so events that come in
            // through the connector and through the proxy use one receiver and one logger.
            connectorListener.b = breadcrumbReceiver;
            connectorListener.a = eventLogger;
            proxy.b = breadcrumbReceiver;
            proxy.a = eventLogger;
        }
    }

    public void onAcknowledgeResult(com.android.billingclient.api.c_2 billingResult) {
        BillingManager manager = (BillingManager) this.owner;
        // Only response code 0 notifies the listener and sets ready. Any other code leaves both
        // untouched. The listener runs before ready becomes true.
        if (billingResult.a == 0) {
            BillingManager.BillingListener billingListener = manager.listener;
            // With a null listener nobody is notified, but ready still becomes true.
            if (billingListener != null) {
                billingListener.onBillingReady();
            }
            manager.ready = true;
        }
    }

    @Override
    public void onComplete(Task task) {
        // target.b must already hold a TaskCompletionSource. trySetResult leaves a source that is
        // already completed unchanged instead of throwing.
        m0_2.a_2 target = (m0_2.a_2) this.owner;
        // The value is always null, whatever the task's outcome.
        target.b.trySetResult(null);
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.owner;
        if (task.isSuccessful()) {
            // trySet rather than set: a source completed elsewhere keeps its first outcome and
            // this call does not throw.
            completionSource.trySetResult(task.getResult());
            return null;
        }
        // A failed task must carry an exception. If it does not, requireNonNull throws instead of
        // completing the source.
        Exception exception = task.getException();
        Objects.requireNonNull(exception);
        completionSource.trySetException(exception);
        // The continuation returns null either way; the outcome reaches callers only through
        // completionSource.
        return null;
    }
}
