/*
 * Stores the h6 passed to d in the manager's appOpenAd, which onStart then shows; b ignores
 * errors, so the field stays null and loadAd retries later.
 */
package ads.adapter;

import B1.l_2;

import com.google.android.gms.internal.ads.h6;

public final class AppOpenLoadCallback extends D1.a_2 {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }


    @Override
    public void b(l_2 loadAdError) {

    }

    @Override
    public void d(Object result) {
        h6 openAd = (h6) result;

        manager.appOpenAd = openAd;


    }

}
