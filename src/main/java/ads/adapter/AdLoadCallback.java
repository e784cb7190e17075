/*
 * Stores a loaded interstitial in AdManager's static field and attaches an AdStateCallback in mode
 * 0, so that closing the ad starts a reload. A failed load clears the stored ad and marks a full
 * ad as pending.
 */
package ads.adapter;

import ads.LoadError;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ha;

import interstitial.InterstitialAd;
import loading.LoadCallback;
import logging.AdLog;
import remote.ContentCallbackWrapper;
import remote.RemoteAdBinder;

public final class AdLoadCallback extends LoadCallback {
    public final Context context;
    public final AdManager manager;

    public AdLoadCallback(AdManager adManager, Context context) {
        this.manager = adManager;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        AdManager.interstitialAd = (InterstitialAd) loadedAd;
        // getClass() throws NullPointerException if the loaded ad is null.
        ha ad = (ha) AdManager.interstitialAd;
        ad.getClass();
        try {
            RemoteAdBinder remote = ad.c;
            // The callback is attached only when the ad has a remote binder.
            if (remote != null) {
                remote.setContentCallback(new ContentCallbackWrapper(new AdStateCallback(this, 0)));
            }
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }


    @Override
    public final void onAdLoadFailed(LoadError error) {
        AdManager.interstitialAd = null;
        // Loading is cleared so another load can begin.
        AdManager.fullAdLoading = false;
        AdManager.fullAdPending = true;
    }
}
