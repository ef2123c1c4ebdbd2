// Stand-in for Google Mobile Ads' AdSize (obfuscated name o4.f_2); a stand-in, not the SDK.
package o4;

/** A banner size in dp. */
public final class f_2 {
    /** AdSize.INVALID. */
    public static final f_2 k = new f_2(0, 0);

    /** Set for anchored adaptive banners. */
    public boolean d;

    /**
     * Width and height are dropped, unlike AdSize.
     */
    public f_2(int width, int height) {
    }
}
