// Stand-in for the Google Mobile Ads SDK internal t5.e (the default clock).
package t5;

public final class e implements c_2 {
}
