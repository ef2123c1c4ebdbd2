// Stand-in for Crashlytics' BreadcrumbHandler; not the real SDK.
package u8;

public interface a_2 {
}
