// Stand-in for a dagger/javax Provider (get), the same as source.ValueSource; not the real library.
package supply;

public interface InstanceProvider extends source.ValueSource {
}
