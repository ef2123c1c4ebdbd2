// Stand-in for Play Billing's AcknowledgePurchaseParams (a stand-in, not the library).
package b3;

/** a = purchase token. */
public final class a_2 {
    public String a;
}
