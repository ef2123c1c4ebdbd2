// Stand-in for the billing library's BillingHelper (a stand-in, not the library).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

/** Reads the response code / debug message of a store response; logs warnings. */
public final class u_2 {
    public static int a(Bundle response, String tag) {
        // A missing code gives 6 here; BillingHelper assumes OK, which is 0.
        return response.getInt("RESPONSE_CODE", 6);
    }

    public static String c(Bundle response, String tag) {
        return response.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Exception error) {
        Log.w(tag, message, error);
    }
}
