// Stand-in for the Google Mobile Ads SDK internal x4.h1_2 (a settings provider).
package x4;

public class h1_2 {
}
