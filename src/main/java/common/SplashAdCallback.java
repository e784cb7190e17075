package common;

import app.splash.SplashAdsHandler;
import quavoza.livewall.galaxycubelivewallpaper.GalaxySplashScreenActivity;

/** Told when the splash's app-open ad is over, shown or not: the splash goes on to the main menu. */
public class SplashAdCallback implements T0.c_2 {
    public final SplashAdsHandler handler;
    public final int mode;

    public SplashAdCallback(SplashAdsHandler handler, int mode) {
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public void x() {
        GalaxySplashScreenActivity activity = handler.activity;
        activity.mHandler.post(activity.mRunnable);
    }
}
