// Stand-in for the Google Mobile Ads SDK internal i6.e0_2 (a component module).
package i6;

public final class e0_2 {
}
