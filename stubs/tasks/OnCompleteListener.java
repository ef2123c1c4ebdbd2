// Stand-in for the GMS Tasks OnCompleteListener; not the real library.
package tasks;

public interface OnCompleteListener {
    void onComplete(Task<?> task);
}
