// Stand-in for the GMS Tasks Tasks helpers; not the real library.
package m6;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class l_2 {
    /** A task already completed with the value. */
    public static <T> i_2<T> e(T value) {
        i_2<T> task = new i_2<>();
        task.complete(value, null);
        return task;
    }

    /** A task that succeeds with the given tasks once all of them complete, failed or not. */
    public static i_2<List<i_2<?>>> g(i_2<?>... tasks) {
        i_2<List<i_2<?>>> all = new i_2<>();
        List<i_2<?>> list = Arrays.asList(tasks);
        AtomicInteger left = new AtomicInteger(tasks.length);
        for (i_2<?> task : tasks) {
            task.whenDone(() -> {
                if (left.decrementAndGet() == 0) {
                    all.complete(list, null);
                }
            });
        }
        return all;
    }
}
