// Stand-in for the Google Mobile Ads SDK internal v4.g0_2 (the ad loader builder).
package v4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.dw;

public final class g0_2 {
    private final z2_2 a = new z2_2();

    public void D2(q3_2 listener) throws RemoteException {
        a.a = listener;
    }

    public void h2(dw listener) throws RemoteException {
        a.b = listener;
    }

    public y2_2 c() throws RemoteException {
        return new y2_2(a);
    }
}
