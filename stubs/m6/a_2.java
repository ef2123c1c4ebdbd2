// Stand-in for the GMS Tasks Continuation (i = then); not the real library.
package m6;

public interface a_2 {
    Object i(i_2 task);
}
