// Stand-in for DataTransport's Encoding; not the real library.
package encoding;

/** A payload encoding. */
public class Encoding {
}
