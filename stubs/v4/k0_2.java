// Stand-in for the Google Mobile Ads SDK internal v4.k0_2 (the app-open ad manager).
package v4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.pf;

/** Loads app-open ads: answers no fill unless o4.e.fill is set. */
public final class k0_2 {
    private pf a;

    public void w1(pf callback) throws RemoteException {
        a = callback;
    }

    public void e1(y3_2 request) throws RemoteException {
        a.c(o4.e.fill ? new q4.a_2() : null);
    }
}
