// Stand-in for the Google Mobile Ads SDK internal hg1 (the signals pipeline stages).
package com.google.android.gms.internal.ads;

public enum hg1 {
    GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}
