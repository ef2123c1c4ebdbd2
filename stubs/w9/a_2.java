// Stand-in for Firebase Remote Config's activate step; not the real SDK.
package w9;

import app.home.listeners.HomePickerResultHandler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Moves the fetched container to the activated cache; answers whether anything was activated. */
public final class a_2 implements Continuation<Object, Task<Object>> {
    private final b_2 config;
    private final Task<x9.d_2> fetched;
    private final Task<x9.d_2> activated;

    public a_2(b_2 config, Task<x9.d_2> fetched, Task<x9.d_2> activated) {
        this.config = config;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Task<Object> then(Task<Object> both) {
        // Staleness is judged by reference identity here; Remote Config compares the fetch times
        // of the two containers.
        if (!fetched.isSuccessful() || fetched.getResult() == null
                || activated.isSuccessful() && fetched.getResult() == activated.getResult()) {
            return Tasks.forResult(false);
        }
        return config.d.put(fetched.getResult()).continueWith(config.b, new HomePickerResultHandler(config));
    }
}
