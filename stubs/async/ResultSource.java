// Stand-in for a ListenableFuture-like source (addListener); not the real library.
package async;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Runs its listeners, each on its executor, once complete() is called. */
public final class ResultSource {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    public void complete() {
        List<Runnable> run;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }
}
