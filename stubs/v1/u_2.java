// Stand-in for Crashlytics' breadcrumb analytics event receiver; not the real SDK.
package v1;

import java.util.ArrayList;
import java.util.List;

/** b = register a breadcrumb handler. */
public final class u_2 {
    public final List<u8.a_2> handlers = new ArrayList<>();

    public synchronized void b(u8.a_2 handler) {
        handlers.add(handler);
    }
}
