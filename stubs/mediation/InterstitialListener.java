/** Stand-in for the mediation interstitial listener interface. */
package mediation;

public interface InterstitialListener {
}
