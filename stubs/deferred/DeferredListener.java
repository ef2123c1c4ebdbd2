// Stand-in for Crashlytics' BreadcrumbHandler; not the real SDK.
package deferred;

public interface DeferredListener {
}
