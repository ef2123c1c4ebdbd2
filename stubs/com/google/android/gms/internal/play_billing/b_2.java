// Stand-in for the billing library's holder of the empty purchase list (a stand-in, not the library).
package com.google.android.gms.internal.play_billing;

public final class b_2 {
    public static final f4_2 t = f4_2.q;
}
