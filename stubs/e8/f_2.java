// Stand-in for the UMP consent SDK's FormError (no registry serves the SDK); a stand-in.
package e8;

/** A consent error: a = error code, b = message. */
public class f_2 {
    public final int a;
    public final String b;

    public f_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
