// Stand-in for the billing library's shaded array-backed ImmutableList (a stand-in, not the library).
package com.google.android.gms.internal.play_billing;

public final class d4_2 extends f4_2 {
    d4_2(Object[] items) {
        super(items);
    }
}
