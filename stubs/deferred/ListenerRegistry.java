// Stand-in for Crashlytics' BreadcrumbSource; not the real SDK.
package deferred;

public interface ListenerRegistry {
    void register(DeferredListener listener);
}
