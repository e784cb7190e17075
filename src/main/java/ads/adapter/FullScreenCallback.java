/*
 * a() clears the stored ad and isShowingAd, requests a replacement, then calls callback.x(). c()
 * only calls callback.x(). e() sets isShowingAd so onStart will not show another ad.
 */
package ads.adapter;

import B1.t_2;

public final class FullScreenCallback extends t_2 {
    public final AppOpenManager manager;
    public final T0.c_2 callback;

    public FullScreenCallback(AppOpenManager manager, T0.c_2 callback) {
        this.manager = manager;
        this.callback = callback;

    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd();
        callback.x();
    }

    @Override
    public void c(B1.a_2 adError) {

        callback.x();
    }

    @Override
    public void e() {
        manager.isShowingAd = true;
    }

}
