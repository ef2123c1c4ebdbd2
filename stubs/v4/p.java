// Stand-in for the Google Mobile Ads SDK internal v4.p (the client singletons).
package v4;

/** f.b is the client API. */
public final class p {
    public static final p f = new p();
    public final n b = new n();
}
