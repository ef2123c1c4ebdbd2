// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder (o4.e, o4.e.a_2); a stand-in, not the SDK.
package o4;

/** An ad request without targeting. */
public final class e {
    /** Test hook: when true, Google ad loads fill; otherwise they answer "no fill". */
    public static boolean fill;

    /** The request data handed to the SDK internals. */
    public final v4.j2_2 a = new v4.j2_2();

    public e(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static final class a_2 {
    }
}
