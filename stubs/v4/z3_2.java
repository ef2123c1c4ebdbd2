// Stand-in for the Google Mobile Ads SDK internal v4.z3_2 (an ad size).
package v4;

public final class z3_2 {
    /** The app-open ad size. */
    public static z3_2 w() {
        return new z3_2();
    }
}
