package app.home.listeners;

/**
 * Left over from Kotlin's null checks: does nothing.
 */
public final class KotlinIntrinsicsHolder {
    public static void noop() {
    }
}
