/*
 * Holds only mutable static fields, grouped in nested classes: master switches per network, ad
 * unit ids per network, and per-screen or per-action on/off flags for each ad kind and network.
 * AdConfigFetcher writes them after a fetch.
 */
package config;

/**
 * Ad switches and ad unit ids, filled from remote config by AdConfigFetcher. They start at the
 * remote-config defaults (false, ""), so no ad is requested before a fetch enables one.
 */
public final class AdFlags {
    /**
     * One master switch per network, plus a separate one for AdMob app-open ads.
     */
    public static boolean admobEnabled, admobOpenAppEnabled, facebookEnabled;

    /** AdMob ad unit ids. */
    public static final class AdmobIds {
        /**
         * openApp exists only for AdMob; FacebookIds has no app-open id.
         */
        public static String interstitial = "", banner = "", nativeAd = "", openApp = "";
    }

    /** Audience Network placement ids. */
    public static final class FacebookIds {
        public static String interstitial = "", banner = "", nativeAd = "";
    }

    /** Screens that show an AdMob banner. */
    public static final class AdmobBanner {
        /**
         * Banner flags cover photoEffects and filters, which the native flag classes do not have.
         */
        public static boolean splash, home, privacy, share, photoEffects, filters, exit;
    }

    /** Screens that show an Audience Network banner. */
    public static final class FacebookBanner {
        public static boolean splash, home, privacy, share, photoEffects, filters, exit;
    }

    /** Screens that show an AdMob native ad. */
    public static final class AdmobNative {
        public static boolean splash, privacy, home, share, exit;
    }

    /** Screens that show an Audience Network native ad. */
    public static final class FacebookNative {
        public static boolean splash, privacy, home, share, exit;
    }

    /** Placements that show an AdMob interstitial. */
    public static final class AdmobInterstitial {
        /**
         * Keyed by action as well as screen, such as saveClick, saveFilter or exitPro.
         */
        public static boolean splash, home, saveClick, saveFilter, enhancement, beauty, hdr, exitPro, exit;
    }

    /** Placements that show an Audience Network interstitial. */
    public static final class FacebookInterstitial {
        public static boolean splash, home, saveClick, saveFilter, enhancement, beauty, hdr, exitPro, exit;
    }
}
