// Stand-in for the GMS Tasks Task under its short names; not the real library.
package m6;

import java.util.concurrent.Executor;

/** p = isSuccessful, l = getResult, k = getException, j = continue with a continuation. */
public class i_2<T> extends tasks.Task<T> {

    public boolean p() {
        return isSuccessful();
    }

    public T l() {
        return getResult();
    }

    public Exception k() {
        return getException();
    }

    /**
     * Runs the continuation on the executor once this task completes. A task it returns is
     * followed; any other value completes the returned task; a throw fails it.
     */
    @SuppressWarnings("unchecked")
    public <R> i_2<R> j(Executor executor, a_2 continuation) {
        i_2<R> next = new i_2<>();
        whenDone(() -> executor.execute(() -> {
            try {
                Object out = continuation.i(this);
                if (out instanceof tasks.Task) {
                    next.follow((tasks.Task<?>) out);
                } else {
                    next.complete((R) out, null);
                }
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }
}
