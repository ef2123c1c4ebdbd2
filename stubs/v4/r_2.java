// Stand-in for the Google Mobile Ads SDK internal v4.r_2 (the client flag reader).
package v4;

import com.google.android.gms.internal.ads.wk;

import java.util.concurrent.ConcurrentHashMap;

/** d.c reads flags. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    /** Flag registry: values set by a test, by flag key; an unset flag answers its default. */
    public static final class Flags {
        public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

        public Object a(wk flag) {
            Object value = values.get(flag.a);
            return value != null ? value : flag.b;
        }

        public Object get(wk flag) {
            return a(flag);
        }
    }
}
