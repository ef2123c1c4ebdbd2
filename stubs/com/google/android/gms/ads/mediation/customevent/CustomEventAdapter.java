// Stand-in for Google Mobile Ads' mediation CustomEventAdapter; a stand-in, not the SDK (no mediation here).
package com.google.android.gms.ads.mediation.customevent;

public final class CustomEventAdapter {
}
