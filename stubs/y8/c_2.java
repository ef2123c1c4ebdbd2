// Stand-in for Crashlytics' report JSON transform; not the real SDK.
package y8;

import android.util.JsonReader;

import java.io.IOException;

public final class c_2 {
    /** The report encoder. */
    public static final i9.d_2 a = new i9.d_2() {};

    /** Parses one object of a report (b = parse). */
    public interface a_2 {
        Object b(JsonReader reader) throws IOException;
    }
}
