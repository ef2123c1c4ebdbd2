// Stand-in for a UMP consent internal; a stand-in.
package consent;

/** Runs consent work on its threads. */
public class ConsentDispatcher {
}
