// Stand-in for a UMP consent internal; a stand-in.
package consent;

/** Requests consent information. */
public class ConsentRequester {
}
