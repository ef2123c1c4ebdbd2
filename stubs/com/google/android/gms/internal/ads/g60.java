// Stand-in for the Google Mobile Ads SDK internal g60 (an ad web view).
package com.google.android.gms.internal.ads;

/** Ad web view; s() is its client, or null. */
public interface g60 {
    Client s();

    interface Client {
        void K4(Object setting);
    }
}
