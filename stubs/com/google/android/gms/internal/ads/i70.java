// Stand-in for the Google Mobile Ads SDK internal i70 (a web view load listener).
package com.google.android.gms.internal.ads;

public interface i70 {
    void p(String description, int errorCode, String failingUrl, boolean success);
}
