// Stand-in for the Google Mobile Ads SDK internal bc0 (a media player).
package com.google.android.gms.internal.ads;

/** A player at one period of its timeline, playing content or an ad of a group. */
public class bc0 {
    private final ug0 timeline;
    private final int periodIndex;
    private final boolean playingAd;
    private final int adGroup;
    private final int adIndexInGroup;
    /** Content position in milliseconds. */
    public long position;

    public bc0(ug0 timeline, int periodIndex, boolean playingAd, int adGroup, int adIndexInGroup) {
        this.timeline = timeline;
        this.periodIndex = periodIndex;
        this.playingAd = playingAd;
        this.adGroup = adGroup;
        this.adIndexInGroup = adIndexInGroup;
    }

    /** Ad group index of the playing ad. */
    public int b() {
        return adGroup;
    }

    /** Current period index. */
    public int c() {
        return periodIndex;
    }

    /** Index of the playing ad in its group. */
    public int d() {
        return adIndexInGroup;
    }

    /** Content position. */
    public long k() {
        return position;
    }

    /** Current timeline. */
    public ug0 l() {
        return timeline;
    }

    /** Whether an ad is playing. */
    public boolean v() {
        return playingAd;
    }
}
