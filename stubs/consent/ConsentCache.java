// Stand-in for a UMP consent internal; a stand-in.
package consent;

/** Caches consent answers. */
public class ConsentCache {
}
