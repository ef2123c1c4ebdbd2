// Stand-in for the GMS Tasks TaskCompletionSource; not the real library.
package m6;

/** d = set the result, c = set the exception; each answers false once the task is complete. */
public class j_2<T> {
    public final i_2<T> a = new i_2<>();

    public boolean d(T result) {
        return a.complete(result, null);
    }

    public boolean c(Exception e) {
        return a.complete(null, e);
    }
}
