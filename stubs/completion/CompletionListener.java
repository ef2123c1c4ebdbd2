// Stand-in for the GMS Tasks OnSuccessListener (as the dispatch runnable calls it); not the real library.
package completion;

public interface CompletionListener {
    void onComplete(Object result);
}
