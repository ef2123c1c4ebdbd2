// Stand-in for the Google Mobile Ads SDK internal v4.j2_2 (the request data of an ad request).
package v4;

public final class j2_2 {
}
