// Stand-in for Google Mobile Ads' AdError (obfuscated name o4.a_2); a stand-in, not the SDK.
package o4;

/** An ad error: a = code, b = message. */
public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
