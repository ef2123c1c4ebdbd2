// Stand-in for Crashlytics' analytics connector listener; not the real SDK.
package r8;

/** a = event logger, b = breadcrumb receiver, set once the listener is registered. */
public final class b_2 {
    public t8.c_2 a;
    public v1.u_2 b;
}
