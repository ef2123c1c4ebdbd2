// Stand-in for a Crashlytics executor holder; not the real SDK.
package v8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l0_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();
}
