// Stand-in for the Google Mobile Ads SDK internal l30 (the ad media player view).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

/** Player view state: r receives events, E is the player listener, G the last bitrate; H holds shared state. */
public class l30 {
    public static final HashMap<Object, Object> H = new HashMap<>();
    public Events r;
    public m30 E;
    public Integer G;

    public interface Events {
        void H(String name, HashMap<?, ?> values);
    }
}
