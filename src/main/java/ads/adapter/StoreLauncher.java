package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.RelativeLayout;

import quavoza.livewall.galaxycubelivewallpaper.MyApplication;

/** The screens' ad helpers and the store page. */
public class StoreLauncher {
    /** Ads are requested only while the device is online. */
    public static boolean canShowAds(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void setup(AdManager adManager, RelativeLayout bannerContainer, Activity activity) {
        AdManager.showBanner(activity, bannerContainer);
    }

    /** Shows the interstitial when one is loaded and reloads it when an earlier load failed. */
    public static void showInterstitial(AdManager adManager, Activity activity) {
        adManager.prepareFullAd(activity, activity);
        adManager.postDelayedTask();
    }

    /** The back-press interstitial, when the ad settings ask for one. */
    public static void exit(AdManager adManager, Activity activity) {
        if (MyApplication.preferences.getBoolean("showOnBackPress", false)) {
            showInterstitial(adManager, activity);
        }
    }

    public static void openStorePage(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
