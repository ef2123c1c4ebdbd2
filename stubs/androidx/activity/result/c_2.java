// Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated into this package as c_2); a stand-in, not the SDK.
package androidx.activity.result;

/** Told what happens to a full-screen ad. */
public abstract class c_2 {
    /** onAdClicked. */
    public void a() {
    }

    /** onAdDismissedFullScreenContent. */
    public void f() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void j(o4.a_2 error) {
    }

    /** onAdShowedFullScreenContent. */
    public void k() {
    }

    /** onAdImpression. */
    public void m() {
    }
}
