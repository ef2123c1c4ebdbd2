// Stand-in for a dagger/javax Provider (get); not the real library.
package source;

public interface ValueSource {
    Object get();
}
