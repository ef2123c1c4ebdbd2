// Stand-in for a library completion Runnable (int kind, AtomicReference); not AndroidX lifecycle.
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

/** Run when a source completes: drops the reference the holder kept until then. */
public final class q_2 implements Runnable {
    public final AtomicReference<?> reference;

    public q_2(int kind, AtomicReference<?> reference) {
        this.reference = reference;
    }

    @Override
    public void run() {
        reference.set(null);
    }
}
