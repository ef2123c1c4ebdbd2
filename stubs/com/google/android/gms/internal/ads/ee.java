// Stand-in for the Google Mobile Ads SDK internal ee (parcel helpers).
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;

public final class ee {
    /** Writes the interface binder (or null). */
    public static void e(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
