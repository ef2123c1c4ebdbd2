// Stand-in for the GMS Tasks OnCompleteListener (d = onComplete); not the real library.
package m6;

public interface d_2 {
    void d(i_2 task);
}
