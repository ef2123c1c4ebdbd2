// Stand-in for the fragment library's non-public SpecialEffectsController (a stand-in, not the library).
package androidx.fragment.app;

public final class a1_2 {
    /** An operation; a() cancels it. */
    public static final class b_2 {
        public boolean canceled;

        /**
         * This stub only sets the flag; the fragment library's cancel also notifies the
         * operation's cancellation listeners.
         */
        public void a() {
            canceled = true;
        }
    }
}
