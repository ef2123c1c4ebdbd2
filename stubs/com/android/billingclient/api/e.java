// Stand-in for Play Billing's QueryProductDetailsParams (a stand-in, not the library).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** The products one details query asks for. */
public final class e {
    public final List<b_2> a;

    public e(a_2 builder) {
        a = builder.products;
    }

    public static final class a_2 {
        List<b_2> products = new ArrayList<>();

        public a_2 a(List<b_2> productList) {
            products = new ArrayList<>(productList);
            return this;
        }
    }

    /** One product: a = productId, b = product type. */
    public static final class b_2 {
        public final String a;
        public final String b;

        b_2(String productId, String productType) {
            a = productId;
            b = productType;
        }

        public static final class a_2 {
            public String a;
            public String b;

            /**
             * This stub makes no null checks; Play Billing's Product builder throws when the id or
             * the type is missing.
             */
            public b_2 a() {
                return new b_2(a, b);
            }
        }
    }
}
