// Stand-in for the Google Mobile Ads SDK internal bs0 (a processor type).
package com.google.android.gms.internal.ads;

public interface bs0 {
}
