// Stand-in for a Firebase Cloud Messaging class whose int q is read; not the real SDK.
package t9;

public final class l0_2 {
    public static int q;
}
