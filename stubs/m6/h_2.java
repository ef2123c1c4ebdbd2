// Stand-in for the GMS Tasks SuccessContinuation (c = then); not the real library.
package m6;

public interface h_2 {
    i_2 c(Object result);
}
