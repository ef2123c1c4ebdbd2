// Stand-in for Google Mobile Ads' AdError (obfuscated name o4.a_2); a stand-in, not the SDK.
package o4;

/** An ad error: b = message. */
public class a_2 {
    public final String b;

    /**
     * The code is dropped, unlike AdError.
     */
    public a_2(int code, String message) {
        this.b = message;
    }
}
