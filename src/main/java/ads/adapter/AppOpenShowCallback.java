/*
 * Loads an app-open ad and shows it right away: d stores the h6 in the manager, attaches an
 * AdStateCallback and shows it on the manager's current activity. b calls callback.x() so the
 * caller can continue without an ad.
 */
package ads.adapter;

import B1.l_2;

import com.google.android.gms.internal.ads.h6;

import java.util.Date;

public final class AppOpenShowCallback extends D1.a_2 {

    public final T0.c_2 callback;
    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager manager, T0.c_2 callback) {

        this.manager = manager;
        this.callback = callback;
    }


    @Override
    public void b(l_2 loadAdError) {
        callback.x();

    }

    @Override
    public void d(Object result) {
        h6 openAd = (h6) result;

        manager.appOpenAd = openAd;

        new Date().getTime();

        manager.appOpenAd.b.b = new AdStateCallback(this, 1);

        manager.appOpenAd.b(manager.currentActivity);
    }

}
