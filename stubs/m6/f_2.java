// Stand-in for the GMS Tasks OnSuccessListener (d = onSuccess); not the real library.
package m6;

public interface f_2 {
    void d(Object result);
}
