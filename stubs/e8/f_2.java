// Stand-in for the UMP consent SDK's FormError (no registry serves the SDK); a stand-in.
package e8;

/** A consent error: a = error code, b = message. */
public class f_2 {
    public int a;
    public String b;
}
