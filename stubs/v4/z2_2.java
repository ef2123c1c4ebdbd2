// Stand-in for the Google Mobile Ads SDK internal v4.z2_2 (the target of an ad loader).
package v4;

/** Listeners a loader reports to: a the ad listener, b the native-ad listener. */
public final class z2_2 {
    public q3_2 a;
    public com.google.android.gms.internal.ads.dw b;
}
