// Stand-in for the Google Mobile Ads SDK internal p5.l_2 (argument and thread checks).
package p5;

import android.os.Looper;

public final class l_2 {
    /** Returns value, or throws NullPointerException with message when it is null. */
    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Throws IllegalStateException with message off the main thread. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
