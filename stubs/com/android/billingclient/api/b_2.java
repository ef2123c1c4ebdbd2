// Stand-in for Play Billing's BillingFlowParams (a stand-in, not the library).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.f4_2;

import java.util.ArrayList;

/**
 * Parameters of one purchase flow: a = package-name flag, b = account id, c = profile id,
 * d = subscription update, e = product params, f = legacy sku details, g = personalized offer.
 */
public final class b_2 {
    /**
     * These are plain fields with no checks; Play Billing's builder rejects a flow that has no
     * products.
     */
    public boolean a;
    public String b;
    public String c;
    public b_3 d;
    public f4_2 e;
    public ArrayList f;
    public boolean g;

    /** One product in the flow: a = details, b = offer token. */
    public static final class a_2 {
        public final d_2 a;
        public final String b;

        public a_2(a_3 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class a_3 {
            public d_2 a;
            public String b;
        }
    }

    /** Subscription update: a = old token, b = external transaction id, c = proration, d = replacement. */
    public static final class b_3 {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
