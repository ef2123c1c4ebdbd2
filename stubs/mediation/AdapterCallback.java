// Stand-in for the Google Mobile Ads SDK internal mediation.AdapterCallback (a mediation callback).
package mediation;

public interface AdapterCallback {
}
