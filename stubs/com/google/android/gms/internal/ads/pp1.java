// Stand-in for the Google Mobile Ads SDK internal pp1 (an immutable list).
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public abstract class pp1 extends AbstractList<Object> {
    /** The empty list. */
    public static final np1 q = new np1();
}
