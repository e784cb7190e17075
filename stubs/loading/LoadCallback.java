/** Stand-in for the ads SDK's interstitial load callback. */
package loading;

public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdLoadFailed(ads.LoadError error);
}
