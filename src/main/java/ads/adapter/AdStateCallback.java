package ads.adapter;

import ads.FullScreenCallback;
import ads.ShowError;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.er;

import logging.AdLog;
import mediation.InterstitialListener;
import util.ThreadChecks;

/**
 * Routes full-screen ad events by mode. Mode 3 and any unknown mode take the default branches, and
 * in onAdShowFailed they do nothing.
 */
public final class AdStateCallback extends FullScreenCallback {
    // 0: interstitial loaded by AdManager, 1: app open ad with a follow-up callback, 2: app open ad, 3: mediation interstitial listener
    public final int mode;
    public final Object owner;

    @Override
    public final void onAdClosed() {
        switch (this.mode) {
            case 0:
                // Both flags are cleared before loadFullAd, so the next load starts with no
                // pending state. AppFlags.noFullAdShowing is true after close or show failure and
                // false while open.
                AdManager.fullAdLoading = false;
                AdManager.fullAdPending = false;
                com.bumptech.glide.AppFlags.noFullAdShowing = true;
                AdLoadCallback adLoadCallback = (AdLoadCallback) this.owner;
                adLoadCallback.manager.loadFullAd(adLoadCallback.context);
                return;
            case 1:
                AppOpenShowCallback showCallback = (AppOpenShowCallback) this.owner;
                AppOpenManager manager = showCallback.manager;
                // appOpenAd and the shared isShowingAd are reset before loadAd(). onAdFinished()
                // runs last, after the reload is requested.
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                showCallback.manager.loadAd();
                showCallback.callback.onAdFinished();
                return;
            case 2:
                AppOpenManager manager2 = (AppOpenManager) this.owner;
                manager2.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                manager2.loadAd();
                return;
            default:
                er listener = (er) ((InterstitialListener) this.owner);
                listener.getClass();
                ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((Ua) listener.i).c();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }


    @Override
    public void onAdShowFailed(ShowError error) {
        switch (this.mode) {
            case 0:
                // Unlike close, this leaves fullAdPending unchanged and starts no reload.
                AdManager.fullAdLoading = false;
                com.bumptech.glide.AppFlags.noFullAdShowing = true;
                return;
            case 1:
                AppOpenShowCallback showCallback = (AppOpenShowCallback) this.owner;
                // The follow-up still runs on failure, so it runs whether or not the ad showed.
                // As on close, the failed ad is dropped and a new one is requested first.
                showCallback.manager.appOpenAd = null;
                showCallback.manager.loadAd();
                showCallback.callback.onAdFinished();
                return;
            case 2:
                // isShowingAd is left as it was; the failed ad is dropped and a new one requested.
                Log.d("AppOpenManager", "Error display show ad." + (String) error.message);
                AppOpenManager manager2 = (AppOpenManager) this.owner;
                manager2.appOpenAd = null;
                manager2.loadAd();
                return;
            default:
                return;
        }
    }


    @Override
    public final void onAdOpened() {
        switch (this.mode) {
            case 0:
                AdManager.fullAdLoading = false;
                com.bumptech.glide.AppFlags.noFullAdShowing = false;
                return;
            case 1:
                // isShowingAd is static and shared by all AppOpenManager instances.
                AppOpenManager.isShowingAd = true;
                return;
            case 2:
                AppOpenManager.isShowingAd = true;
                return;
            default:
                er listener = (er) ((InterstitialListener) this.owner);
                listener.getClass();
                ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((Ua) listener.i).r();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    public AdStateCallback(Object callbackHolder, int mode) {
        this.mode = mode;
        this.owner = callbackHolder;
    }

    /**
     * Always mode 3. The adapter argument is not stored.
     */
    public AdStateCallback(AbstractAdViewAdapter adapter, InterstitialListener callbackListener) {
        this.mode = 3;
        this.owner = callbackListener;
    }
}
