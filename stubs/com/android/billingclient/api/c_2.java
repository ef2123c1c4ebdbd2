// Stand-in for Play Billing's BillingResult (a stand-in, not the library).
package com.android.billingclient.api;

/** Outcome of a billing call: a = response code (0 = OK), b = debug message. */
public final class c_2 {
    public int a;
    public String b = "";
}
