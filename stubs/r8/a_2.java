// Stand-in for Crashlytics' deferred analytics proxy; not the real SDK.
package r8;

import java.util.ArrayList;

/** a = event logger, b = breadcrumb receiver (both null until analytics is available), c = waiting handlers. */
public final class a_2 {
    public t8.c_2 a;
    public v1.u_2 b;
    public final ArrayList<u8.a_2> c = new ArrayList<>();
}
