// Stand-in for the GMS Task as its success dispatch reads it; not the real library.
package completion;

public interface CompletionTask {
    Object getResult();
}
