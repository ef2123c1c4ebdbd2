// Stand-in for Crashlytics' ExecutorUtils; not the real SDK.
package reports;

import java.util.concurrent.ExecutorService;

public final class ExecutorUtils {
    public static final ExecutorService executor = v8.l0_2.a;
}
