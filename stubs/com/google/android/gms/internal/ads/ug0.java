// Stand-in for the Google Mobile Ads SDK internal ug0 (a media timeline).
package com.google.android.gms.internal.ads;

import java.util.Arrays;

/** A timeline of periods, each known by its uid. */
public class ug0 {
    private final Object[] uids;

    public ug0(Object... uids) {
        this.uids = uids;
    }

    /** Index of the period with this uid, or -1. */
    public int a(Object uid) {
        return Arrays.asList(uids).indexOf(uid);
    }

    /** Returns the period at index (the stand-in's period holds no values to fill). */
    public ye0 d(int index, ye0 period, boolean setIds) {
        return period;
    }

    /** Uid of the period at index. */
    public Object f(int index) {
        return uids[index];
    }

    /** Whether the timeline has no periods. */
    public boolean o() {
        return uids.length == 0;
    }
}
