// Stand-in for the Google Mobile Ads SDK internal h8.b_2 (a component module).
package h8;

public final class b_2 {
}
