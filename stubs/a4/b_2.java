// Stand-in for DataTransport's Encoding under its short name; not the real library.
package a4;

public final class b_2 extends encoding.Encoding {
    /**
     * This stub drops the name, which DataTransport's Encoding keeps and returns from getName.
     */
    public b_2(String name) {
    }
}
