// Stand-in for Firebase's library version component; not the real SDK.
package v9;

public final class g_2 {
    /** Extracts a library version from the context. */
    public interface a_2 {
        String a(android.content.Context context);
    }
}
