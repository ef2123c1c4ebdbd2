/*
 * Tests three classes that each act differently depending on which constructor built them.
 * AdPlaceholderBinding hands four factories or four value sources on to the object it creates.
 * AdRequestFactory either builds a form loader or assembles an i90 once its fields are filled.
 * VideoLoadListener either makes a binder transaction, opens a database helper, or completes an
 * x20 with the outcome of an HTML video load.
 */
package app.ads.views;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.*;
import android.widget.*;

import com.google.android.gms.internal.ads.*;

import common.*;
import consent.*;
import jobs.WorkScheduler;
import provision.Factory;
import source.ValueSource;
import storage.DatabaseOpenHelper;
import sync.SyncGuard;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void adPlaceholderBinding() {
        ConsentCache cache = new ConsentCache();
        ConsentRequester requester = new ConsentRequester();
        ConsentDispatcher dispatcher = new ConsentDispatcher();
        // Each factory's instance must reach the built object unchanged, so the checks below use
        // identity.
        ConsentClient client = (ConsentClient) new AdPlaceholderBinding((ContextFactory) () -> app,
                (Factory) () -> cache, (Factory) () -> requester, (Factory) () -> dispatcher).create();
        assertSame(app, client.context);
        assertSame(cache, client.cache);
        assertSame(requester, client.requester);
        assertSame(dispatcher, client.dispatcher);

        // A direct executor runs tasks on the calling thread.
        Executor executor = Runnable::run;
        k4.q_2 store = new k4.q_2();
        WorkScheduler scheduler = new WorkScheduler() {};
        SyncGuard guard = new SyncGuard();
        jobs.ConsentManager work = (jobs.ConsentManager) new AdPlaceholderBinding((ValueSource) () -> executor,
                (ValueSource) () -> store, (ValueSource) () -> scheduler, (ValueSource) () -> guard).get();
        assertSame(executor, work.executor);
        assertSame(store, work.store);
        assertSame(scheduler, work.scheduler);
        assertSame(guard, work.guard);
    }

    @Test
    public void adRequestFactory() {
        FormFactory forms = new FormFactory();
        FormLoader loader = (FormLoader) new AdRequestFactory((Factory) () -> forms,
                (Factory) FormConfig::new, new FormModule(app)).create();
        assertSame(forms, loader.factory);
        assertSame(app, loader.context);

        w80 component = new w80();
        AdRequestFactory request = new AdRequestFactory(component);
        assertThrows(IllegalStateException.class, request::build);
        // Once both are assigned, the same call succeeds and keeps all three values.
        request.second = app;
        request.third = "unit";
        i90 built = request.build();
        assertSame(component, built.a);
        assertSame(app, built.b);
        assertEquals("unit", built.c);
    }

    @Test
    public void videoLoadListener() throws Exception {
        IBinder callback = new Binder();
        Object[] sent = new Object[4];
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface rejects the parcel unless the sender wrote svc, the descriptor
                // passed with the service below.
                data.enforceInterface("svc");
                sent[0] = code;
                sent[1] = data.readStrongBinder();
                sent[2] = data.readString();
                sent[3] = data.readString();
                return true;
            }
        };
        // The listener must send code 2 with the callback binder first and its two strings after
        // it.
        new VideoLoadListener((uy) () -> callback, "a", "b", 3).g(new vy(service, "svc"));
        assertArrayEquals(new Object[] {2, callback, "a", "b"}, sent);
        // With all fields null and a different target type, the call must return without throwing.
        new VideoLoadListener(null, null, null, 0).g(new fe2());

        // The three sources give context, file name and version; opening the database applies
        // version 4.
        DatabaseOpenHelper helper = (DatabaseOpenHelper) new VideoLoadListener((ValueSource) () -> app,
                (ValueSource) () -> "t.db", (ValueSource) () -> 4, 0).get();
        assertEquals("t.db", helper.getDatabaseName());
        assertEquals(4, helper.getDatabase().getVersion());

        kp0 owner = new kp0();
        owner.a = new he1();
        owner.a.a = "setting";
        Object[] pushed = new Object[1];
        // view returns a consumer that stores the setting it is handed in pushed.
        g60 view = () -> setting -> pushed[0] = setting;
        x20 loaded = new x20();
        new VideoLoadListener(owner, view, loaded, 0).p("d", 0, "u", true);
        assertEquals("setting", pushed[0]);
        // On success the owner's setting is pushed and loaded completes with null.
        assertNull(loaded.get());
        x20 failed = new x20();
        new VideoLoadListener(owner, view, failed, 0).p("desc", -2, "http://f", false);
        // On failure the cause carries code 1 and a message built from the description, error code
        // and URL.
        m21 error = (m21) assertThrows(ExecutionException.class, failed::get).getCause();
        assertEquals(1, error.a);
        assertEquals("Html video Web View failed to load. Error code: -2, Description: desc, Failing URL: http://f",
                error.getMessage());
    }
}
