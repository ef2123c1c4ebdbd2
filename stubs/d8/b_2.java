// Stand-in for Play Core's OnSuccessListener (d = onSuccess); not the real library.
package d8;

public interface b_2 {
    void d(Object result);
}
