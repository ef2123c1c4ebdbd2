// Stand-in for the Google Mobile Ads SDK internal v4.q2_2 (the ads setting manager).
package v4;

import android.content.Context;
import android.os.RemoteException;

import app.ads.InitializationListener;

import com.google.android.gms.internal.ads.kt;

import java.util.ArrayList;

/**
 * Initialisation state: a guards b (waiting listeners), c (initialising) and d (initialised);
 * e guards f, the manager connected by a(Context).
 */
public final class q2_2 {
    private static q2_2 g;
    public final Object a = new Object();
    public final ArrayList<InitializationListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Manager f;

    public static synchronized q2_2 c() {
        if (g == null) {
            g = new q2_2();
        }
        return g;
    }

    public void a(Context context) throws RemoteException {
        if (f == null) {
            f = new Manager();
        }
    }

    /** Notifies and drops the waiting listeners. */
    public void b() {
        ArrayList<InitializationListener> listeners;
        synchronized (a) {
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (InitializationListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }

    /** Initialises on the calling thread; there is nothing to load, so it completes at once. */
    public void e(Context context) {
        f.a.a();
    }

    /** The connected manager: t3 sets the completion callback; e3 takes the adapter creator. */
    public static final class Manager {
        public p2_2 a;

        public void t3(p2_2 callback) throws RemoteException {
            a = callback;
        }

        public void e3(kt adapters) throws RemoteException {
        }
    }
}
