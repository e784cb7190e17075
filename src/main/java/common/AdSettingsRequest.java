package common;

import com.loopj.android.http.AsyncHttpClient;

import app.splash.SplashAdsHandler;
import quavoza.livewall.galaxycubelivewallpaper.GalaxySplashScreenActivity;
import quavoza.livewall.galaxycubelivewallpaper.R;

/** Run once the splash has asked for its permissions: fetches the ad settings. */
public class AdSettingsRequest implements Runnable {
    public final GalaxySplashScreenActivity activity;

    public AdSettingsRequest(GalaxySplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new AsyncHttpClient().get(activity.getString(R.string.ads_settings_url), new SplashAdsHandler(activity));
    }
}
