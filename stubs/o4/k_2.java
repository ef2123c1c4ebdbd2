// Stand-in for Google Mobile Ads' LoadAdError (obfuscated name o4.k_2); a stand-in, not the SDK.
package o4;

/** Why a load failed (code 3 = no fill). */
public class k_2 extends a_2 {
    public k_2(int code, String message) {
        super(code, message);
    }
}
