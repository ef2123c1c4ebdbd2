// Stand-in for Crashlytics' report JSON transform; not the real SDK.
package y8;

import android.util.JsonReader;

import java.io.IOException;

public final class c_2 {
    /** Parses one object of a report (b = parse). */
    public interface a_2 {
        Object b(JsonReader reader) throws IOException;
    }
}
