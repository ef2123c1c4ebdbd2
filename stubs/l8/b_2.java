// Stand-in for Firebase Analytics' AnalyticsConnectorHandle; not the real SDK.
package l8;

public interface b_2 {
}
