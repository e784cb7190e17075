/** Stand-in for the ads SDK's ad listener: every event method does nothing unless overridden. */
package ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdLoadFailed(LoadError error) {
    }

    public void onAdOpened() {
    }
}
