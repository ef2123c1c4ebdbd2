// Stand-in for the Google Mobile Ads SDK internal l30 (the ad media player view).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

/** Player view state: r receives events, E is the player listener, G the last bitrate. */
public class l30 {
    public Events r;
    public m30 E;
    public Integer G;

    public interface Events {
        void H(String name, HashMap<?, ?> values);
    }
}
