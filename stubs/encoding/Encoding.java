// Stand-in for DataTransport's Encoding; not the real library.
package encoding;

/** A payload encoding, known by its name. */
public class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
