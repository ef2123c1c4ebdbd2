// Stand-in for the Google Mobile Ads SDK internal v4.p2_2 (the initialization-complete callback).
package v4;

public final class p2_2 {
    private final q2_2 a;

    public p2_2(q2_2 a) {
        this.a = a;
    }

    /** Marks the setting manager initialised and notifies its listeners. */
    public void a() {
        synchronized (a.a) {
            a.c = false;
            a.d = true;
        }
        a.b();
    }
}
