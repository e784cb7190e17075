/** Stand-in for the ads SDK's full-screen content callback: every event method does nothing unless overridden. */
package ads;

public abstract class FullScreenCallback {
    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdShowFailed(ShowError error) {
    }
}
