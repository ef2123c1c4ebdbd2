package app.ads;

/** The Google ad unit ids, the shared request and the cached interstitial. */
public final class AdConfig {
    /** Set on each app start; an app-open show failure is reported once, then it is cleared. */
    public static Boolean reportShowFailure = Boolean.FALSE;

    private static AdConfig instance;

    public String interstitialAdUnitId;
    public String bannerAdUnitId;
    public String nativeAdUnitId;
    public o4.e adRequest;
    /** A loaded interstitial not yet shown, or null. */
    public y4.a_2 interstitialAd;

    public static synchronized AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }
}
