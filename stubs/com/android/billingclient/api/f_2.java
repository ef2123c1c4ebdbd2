// Stand-in for Play Billing's shared BillingResult constants (a stand-in, not the library).
package com.android.billingclient.api;

/** The results the client and BillingManager report. */
public final class f_2 {
    public static final c_2 a = of(0, "");
    public static final c_2 b = of(-2, "Client does not support acknowledging purchases.");
    public static final c_2 f = of(-2, "Client does not support extra params.");
    public static final c_2 g = of(5, "Invalid purchase token.");
    public static final c_2 j = of(-1, "Service connection is disconnected.");
    public static final c_2 k = of(-3, "Timeout communicating with service.");
    public static final c_2 l = of(-2, "Client does not support subscriptions.");
    public static final c_2 m = of(-2, "Client does not support multi-item purchases.");
    public static final c_2 n = of(-2, "Client does not support offer tokens.");
    public static final c_2 o = of(-2, "Client does not support ProductDetails.");

    static c_2 of(int code, String message) {
        c_2 result = new c_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
