/*
 * Routes ad lifecycle events according to a mode fixed at construction. In mode 0 it shows the
 * banner inside a RelativeLayout holder when a load succeeds, and hides and empties that holder
 * when a load fails. In mode 1 it checks for the main thread, logs, and forwards the event to the
 * listener in target, catching and logging RemoteException. In mode 2 it reports only load
 * failures, passing the tag string held in host. An event a mode does not handle returns with no
 * effect.
 */
package ads.adapter;

import ads.AdListener;
import ads.BannerView;
import ads.LoadError;

import android.os.RemoteException;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.dm;
import com.google.android.gms.internal.ads.er;

import logging.AdLog;
import mediation.BannerListener;
import util.ThreadChecks;

public final class AdEventForwarder extends AdListener {
    // 0: manages a RelativeLayout banner holder, 1: forwards to a mediation banner listener, 2: reports load errors together with the string in host
    public final int mode;
    /**
     * In mode 0 this holds the BannerView to add to the holder; in mode 1 the listener cast to er;
     * in mode 2 the dm reporter.
     */
    public final Object target;
    /**
     * In mode 0 this holds the RelativeLayout holder; in mode 2 the tag string; mode 1 never reads
     * it.
     */
    public final Object host;

    // Intentionally empty.
    private final void noOp() {}

    // Intentionally empty.
    private final void noOpSecondary() {}

    @Override
    public void onAdClosed() {
        switch (this.mode) {
            case 1:
                er listener = (er) ((BannerListener) this.target);
                // getClass() throws NullPointerException when target is null, so a missing
                // listener fails here before any logging or forwarding.
                listener.getClass();
                ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                // A RemoteException is logged and swallowed, so the event caller never sees it.
                try {
                    ((Ua) listener.i).c();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }


    @Override
    public final void onAdLoadFailed(LoadError error) {
        switch (this.mode) {
            case 0:
                // The holder is hidden and emptied so a failed load leaves no earlier banner on
                // screen; onAdLoaded makes it visible again.
                RelativeLayout holder = (RelativeLayout) this.host;
                holder.setVisibility(View.GONE);
                holder.setBackgroundColor(0);
                holder.removeAllViews();
                return;
            case 1:
                ((er) ((BannerListener) this.target)).l(error);
                return;
            default:
                ((dm) this.target).z3(dm.y3(error), (String) this.host);
                return;
        }
    }


    @Override
    public void onAdImpression() {
        switch (this.mode) {
            case 1:
                er listener = (er) ((BannerListener) this.target);
                listener.getClass();
                ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 adapter = (com.google.ads.mediation.a_2) listener.j;
                // Forwarding is gated only when k is null. In that case j must hold an adapter
                // whose m flag is true. For example, with k null, j set and m false, the method
                // logs and returns without forwarding.
                if (listener.k == null) {
                    if (adapter == null) {
                        AdLog.warn("#007 Could not call remote method.", null);
                        return;
                    } else if (!adapter.m) {
                        AdLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                AdLog.debug("Adapter called onAdImpression.");
                try {
                    ((Ua) listener.i).l();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.mode) {
            case 1:
                er listener = (er) ((BannerListener) this.target);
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
            default:
                return;
        }
    }


    @Override
    public void onAdClicked() {
        switch (this.mode) {
            case 1:
                er listener = (er) ((BannerListener) this.target);
                listener.getClass();
                ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 adapter = (com.google.ads.mediation.a_2) listener.j;
                // Same gate as onAdImpression, but the adapter's n flag is checked instead of m.
                if (listener.k == null) {
                    if (adapter == null) {
                        AdLog.warn("#007 Could not call remote method.", null);
                        return;
                    } else if (!adapter.n) {
                        AdLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                AdLog.debug("Adapter called onAdClicked.");
                try {
                    ((Ua) listener.i).b();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }


    @Override
    public void onAdLoaded() {
        switch (this.mode) {
            case 0:
                RelativeLayout holder = (RelativeLayout) this.host;
                // removeAllViews() first detaches any earlier child, including this banner from a
                // previous load in this holder, so the holder ends with exactly one child. The holder
                // is shown again, as an earlier failed load hid it.
                holder.setVisibility(View.VISIBLE);
                holder.setBackgroundColor(0);
                holder.removeAllViews();
                holder.addView((BannerView) this.target);
                return;
            default:
                return;
        }
    }

    /**
     * The arguments map in a different order from the fields: holder goes to host and content goes
     * to target.
     */
    public AdEventForwarder(Object holder, int mode, Object content) {
        this.mode = mode;
        this.host = holder;
        this.target = content;
    }

    /**
     * Always builds a mode 2 forwarder, so only onAdLoadFailed has an effect.
     */
    public AdEventForwarder(dm reporter, String tag) {
        this.mode = 2;
        this.host = tag;
        this.target = reporter;
    }
}
