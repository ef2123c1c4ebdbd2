// Stand-in for Crashlytics' origin analytics event logger; not the real SDK.
package a2;

/** Logs Crashlytics events through the analytics connector. */
public final class a_2 {
    /**
     * The connector is dropped here, so this stub logs nothing, unlike Crashlytics' logger, which
     * sends events through it.
     */
    public a_2(l8.a_2 connector) {
    }
}
