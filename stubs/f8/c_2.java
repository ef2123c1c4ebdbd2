// Stand-in for Guava's ImmutableList factory (a stand-in, not the library).
package f8;

public final class c_2 {
    /** An immutable list of the given elements (m = of). */
    public static d_2 m(Object... elements) {
        return new d_2(elements.clone());
    }
}
