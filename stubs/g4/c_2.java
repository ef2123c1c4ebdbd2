// Stand-in for DataTransport's LogEventDropped; not the real library.
package g4;

public final class c_2 {
    /** Why events were dropped. */
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
