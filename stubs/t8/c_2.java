// Stand-in for Crashlytics' blocking analytics event logger; not the real SDK.
package t8;

import java.util.concurrent.TimeUnit;

/** Hands events to the logger, waiting in the given time unit for them to be acknowledged. */
public final class c_2 {
    public final TimeUnit unit;

    public c_2(a2.a_2 logger, TimeUnit unit) {
        this.unit = unit;
    }
}
