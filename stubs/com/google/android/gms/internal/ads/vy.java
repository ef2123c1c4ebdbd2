// Stand-in for the Google Mobile Ads SDK internal vy (a remote-interface proxy).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class vy extends ce {
    public vy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
