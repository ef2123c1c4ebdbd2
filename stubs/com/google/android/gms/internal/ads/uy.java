// Stand-in for the Google Mobile Ads SDK internal uy (a remote callback).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface uy extends IInterface {
}
