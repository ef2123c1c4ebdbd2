// Stand-in for the Google Mobile Ads SDK internal listeners.MediationListener (a mediation listener).
package listeners;

public interface MediationListener {
}
