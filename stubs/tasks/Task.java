// Stand-in for the GMS Tasks Task (com.google.android.gms.tasks); not the real library.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A result that completes once, with a value or an exception. Actions waiting for it run when it
 * completes; listeners run on the main thread.
 */
public class Task<T> implements completion.CompletionTask {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The value of a successful task; throws while pending or when the task failed. */
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Completes the task once; answers false when it was already complete. */
    public boolean complete(T value, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : run) {
            action.run();
        }
        return true;
    }

    /** Runs the action on completion, at once when the task is already complete. */
    public void whenDone(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    /** Completes this task the way the other one completes. */
    @SuppressWarnings("unchecked")
    public void follow(Task<?> other) {
        other.whenDone(() -> complete((T) other.result, other.exception));
    }

    public Task<T> addOnCompleteListener(OnCompleteListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        whenDone(() -> main.post(() -> listener.onComplete(this)));
        return this;
    }
}
