// Stand-in for the Google Mobile Ads SDK internal t5.c_2 (a clock).
package t5;

public interface c_2 {
}
