// Stand-in for the GMS Tasks Continuation; not the real library.
package tasks;

public interface Continuation {
    Object then(Task<?> task);
}
