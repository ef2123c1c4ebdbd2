// Stand-in for Crashlytics' disabled BreadcrumbSource; not the real SDK.
package deferred;

/** The registry while analytics is unavailable: it keeps no listener. */
public final class EmptyRegistry implements ListenerRegistry {
    @Override
    public void register(DeferredListener listener) {}
}
