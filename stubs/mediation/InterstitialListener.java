package mediation;

/** Stand-in for the mediation interstitial listener interface. */
public interface InterstitialListener {
}
