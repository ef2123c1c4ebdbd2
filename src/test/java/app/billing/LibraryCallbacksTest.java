/*
 * Tests six classes whose behaviour depends on the constructor used: ActivityCallbackAdapter,
 * AcknowledgeListener, AdConfigFetcher, CrashReportUploader, PurchaseAcknowledger and
 * PurchaseRestorer. Each case wraps one object, such as a cursor, view, intent, analytics holder,
 * task source, latch or event store, and checks the single effect that variant has on it. The
 * store, backend and uploader fields are rebuilt for each test method, because JUnit creates a new
 * instance per test. Events persisted in one test therefore never reach another.
 */
package app.billing;

import static org.junit.Assert.*;

import android.content.*;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.view.*;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import analytics.DeferredAnalytics;
import deferred.DeferredListener;
import messaging.WakeLockHolder;
import persistence.DatabaseProvider;
import persistence.EventStore.Metadata;
import reports.*;
import runtime.TransportContext;
import scheduling.Uploader;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Returns an already finished task: a result when error is null, otherwise a failure.
     */
    private static <T> Task<T> done(T value, Exception error) {
        return error == null ? Tasks.forResult(value) : Tasks.forException(error);
    }

    @Test
    public void activityCallbackAdapter() {
        Map<Long, Set<Metadata>> map = new HashMap<>();
        MatrixCursor rows = new MatrixCursor(new String[] {"id", "k", "v"});
        rows.addRow(new Object[] {1L, "a", "x"});
        rows.addRow(new Object[] {1L, "b", "y"});
        rows.addRow(new Object[] {2L, "a", "z"});
        // Rows are grouped by id into sets of key-value Metadata, so id 1 gets two entries and id
        // 2 gets one.
        new ActivityCallbackAdapter(map).apply(rows);
        assertEquals(Set.of(new Metadata("a", "x"), new Metadata("b", "y")), map.get(1L));
        assertEquals(Set.of(new Metadata("a", "z")), map.get(2L));

        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The database variant returns exactly what the provider supplies.
        assertSame(db, new ActivityCallbackAdapter((DatabaseProvider) () -> db).execute());

        TextView view = new TextView(app);
        ContentInfoCompat[] got = new ContentInfoCompat[1];
        // Returning null tells the framework the whole payload was consumed.
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, p) -> {
            got[0] = p;
            return null;
        });
        Uri uri = Uri.parse("content://x/1");
        InputContentInfoCompat info = new InputContentInfoCompat(uri,
                new ClipDescription("p", new String[] {"image/png"}), null);
        // Committed image content reaches the view's listener as a clip holding the URI, with the
        // input info kept in its extras.
        assertTrue(new ActivityCallbackAdapter(view).onCommitContent(info, 1, null));
        assertEquals(uri, got[0].getClip().getItemAt(0).getUri());
        assertTrue(got[0].getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));

        Intent intent = new Intent().putExtra(WakeLockHolder.EXTRA_WAKEFUL, true);
        // Completion clears the wakeful flag on the intent even when given a null task.
        new ActivityCallbackAdapter(intent).onComplete(null);
        assertFalse(intent.getBooleanExtra(WakeLockHolder.EXTRA_WAKEFUL, false));

        DeferredAnalytics analytics = new DeferredAnalytics(null);
        DeferredListener listener = new DeferredListener() {};
        // With no registry yet, the listener is queued in pendingListeners.
        new ActivityCallbackAdapter(analytics).register(listener);
        assertEquals(List.of(listener), analytics.pendingListeners);
        List<DeferredListener> registered = new ArrayList<>();
        analytics.registry = registered::add;
        // Once registry is set, the listener is passed straight to it, and the pending list keeps
        // only the earlier one.
        new ActivityCallbackAdapter(analytics).register(listener);
        assertEquals(List.of(listener), registered);
        assertEquals(1, analytics.pendingListeners.size());

        androidx.fragment.app.a1_2.b_2 operation = new androidx.fragment.app.a1_2.b_2();
        new ActivityCallbackAdapter(operation).onCancel();
        assertTrue(operation.canceled);
    }

    private static r8.a_2 connect(String acceptedOrigin) {
        r8.a_2 proxy = new r8.a_2();
        // One handler is added so the later comparison checks a non-empty list.
        proxy.c.add(new u8.a_2() {});
        // The connector answers only for the accepted origin and returns null otherwise.
        l8.a_2 connector = (origin, l) -> origin.equals(acceptedOrigin) ? new l8.b_2() {} : null;
        new AcknowledgeListener(proxy).a(() -> connector);
        return proxy;
    }

    @Test
    public void adConfig() {
        // Both clx and crash must connect, pass the handlers on, and use milliseconds.
        for (String origin : new String[] {"clx", "crash"}) {
            r8.a_2 proxy = connect(origin);
            assertEquals(proxy.c, proxy.b.handlers);
            assertEquals(TimeUnit.MILLISECONDS, proxy.a.unit);
        }
        assertNull(connect("none").a);

        t9.m0_2.a_2 request = new t9.m0_2.a_2(new Intent());
        new AcknowledgeListener(request).onComplete(null);
        // Completion resolves the request's task even for a null task.
        assertTrue(request.b.getTask().isSuccessful());

        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // then copies a task's result or exception into the source.
        new AcknowledgeListener(source).then(done("v", null));
        assertEquals("v", source.getTask().getResult());
        Exception error = new Exception();
        source = new TaskCompletionSource<>();
        new AcknowledgeListener(source).then(done(null, error));
        assertSame(error, source.getTask().getException());
    }

    @Test
    public void adConfigFetcher() {
        k4.q_2 store = new k4.q_2();
        store.f(3, g4.c_2.a_2.MESSAGE_TOO_OLD, "log");
        // Executing through the uploader must leave the store's dropped map empty despite the
        // stored MESSAGE_TOO_OLD entry.
        new AdConfigFetcher(new Uploader(store, store)).execute();
        assertTrue(store.dropped.isEmpty());

        CountDownLatch latch = new CountDownLatch(1);
        // then counts the latch down even when passed null.
        new AdConfigFetcher(latch).then(null);
        assertEquals(0, latch.getCount());

        Bundle[] got = new Bundle[1];
        Bundle event = new Bundle();
        // onEvent forwards the same Bundle to the analytics callback.
        new AdConfigFetcher(new DeferredAnalytics(b -> got[0] = b)).onEvent(event);
        assertSame(event, got[0]);
    }

    @Test
    public void crashReportUploader() throws Exception {
        File report = File.createTempFile("report", ".json");
        CrashReportUploader uploader = new CrashReportUploader(new ReportSender());
        // A sent report yields true and its file is deleted.
        assertEquals(true, uploader.then(done(new SessionReport("s1", report), null)));
        assertFalse(report.exists());
        // A failed task yields false and logs that the report could not be enqueued.
        assertEquals(false, uploader.then(done(null, new Exception())));
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream()
                .anyMatch(l -> l.msg.contains("could not be enqueued")));
    }

    private final k4.q_2 events = new k4.q_2();
    private final TransportContext backend = new TransportContext("b");
    private final Uploader uploader = new Uploader(events, events);

    @Test
    public void purchaseAcknowledger() {
        // execute reports whether the backend has persisted events: false before one is stored,
        // true after.
        assertEquals(false, new PurchaseAcknowledger(uploader, backend).execute());
        events.persist(backend, "e");
        assertEquals(true, new PurchaseAcknowledger(uploader, backend).execute());
    }

    @Test
    public void purchaseRestorer() {
        events.persist(backend, "e");
        // Restoring returns the pending events and leaves none for that backend.
        assertEquals(List.of("e"), new PurchaseRestorer(uploader, backend).execute());
        assertEquals(false, events.hasPendingEventsFor(backend));
    }
}
