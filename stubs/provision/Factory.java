// Stand-in for a dagger Factory (create); not the real library.
package provision;

public interface Factory {
    Object create();
}
