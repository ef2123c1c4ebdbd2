// Stand-in for Firebase's Deferred; not the real SDK.
package n9;

public interface a_2 {
    /** Deferred.DeferredHandler: a = handle the provider once it is available. */
    interface a_3 {
        void a(b_2 provider);
    }
}
