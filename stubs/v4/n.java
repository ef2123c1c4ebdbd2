// Stand-in for the Google Mobile Ads SDK internal v4.n (the client API).
package v4;

public final class n {
}
