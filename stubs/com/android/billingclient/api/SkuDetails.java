// Stand-in for Play Billing's legacy SkuDetails (a stand-in, not the library); never created here.
package com.android.billingclient.api;

public final class SkuDetails {
}
