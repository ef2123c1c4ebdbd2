// Stand-in for the Google Mobile Ads SDK internal kc1 (a value callback).
package com.google.android.gms.internal.ads;

public interface kc1 {
    void g(Object value);
}
