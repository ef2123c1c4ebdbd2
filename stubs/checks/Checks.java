// Stand-in for a UMP/dagger provision check (checkNotNullFromProvides); a stand-in.
package checks;

/** Null checks for provided values. */
public final class Checks {
    /** Returns value, or throws when a provider gave null. */
    public static <T> T check(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
