package quavoza.livewall.galaxycubelivewallpaper;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.B_2;

import com.google.android.gms.internal.ads.h6;

import ads.adapter.AppOpenManager;
import ads.adapter.AppOpenShowCallback;

/**
 * Holds the ad settings that the splash fetches, and the app-open ad manager, which starts with the
 * app.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences("AdSettings", MODE_PRIVATE);
        editor = preferences.edit();
        B_2.init(this);
        appOpenManager = new AppOpenManager(this);
    }

    /** Loads the app-open ad and shows it when it arrives; callback hears when it is over. */
    public void displayAdsOpenAd(Activity activity, T0.c_2 callback) {
        h6.a(activity, preferences.getString("AOpen", getString(R.string.admob_app_open_id)), new B1.g_2(new B1.f_2(0)),
                new AppOpenShowCallback(appOpenManager, callback));
    }
}
