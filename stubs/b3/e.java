// Stand-in for Play Billing's QueryPurchasesParams (a stand-in, not the library).
package b3;

/** a = product type ("subs" or "inapp"). */
public final class e {
    public final String a;

    public e(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public String a;
    }
}
