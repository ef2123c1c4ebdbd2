// Stand-in for Firebase Analytics' AnalyticsConnector (f = register a listener for an origin); not the real SDK.
package l8;

public interface a_2 {
    /** The handle of the registration, or null when the origin is refused. */
    b_2 f(String origin, r8.b_2 listener);
}
