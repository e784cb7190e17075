/*
 * Shows an app-open ad when the app starts. It registers as activity lifecycle callbacks to track
 * the foreground activity, and as a lifecycle observer whose onStart runs on ON_START. onStart
 * shows a stored ad when the preference and both AppFlags allow it and none is showing; otherwise
 * it calls loadAd. loadAd requests only when no ad is stored and an activity is current, and
 * AppOpenLoadCallback fills appOpenAd. FullScreenCallback clears the ad and requests the next one.
 */
package ads.adapter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.B_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.y_2;

import com.google.android.gms.internal.ads.h6;

import quavoza.livewall.galaxycubelivewallpaper.MyApplication;
import quavoza.livewall.galaxycubelivewallpaper.R;

public final class AppOpenManager implements q_2, Application.ActivityLifecycleCallbacks {

    /**
     * Null until a load succeeds; onStart shows it and loadAd skips requesting while it is set.
     */
    public h6 appOpenAd = null;
    public D1.a_2 loadCallback;
    public Activity currentActivity;

    /**
     * Static and shared by all instances; it keeps onStart from showing a second ad while one is
     * on screen.
     */
    public static boolean isShowingAd = false;

    public final MyApplication application;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // Registering in the constructor means onStart is invoked without any further setup by the
        // caller.
        B_2.p.m.a(this);
    }

    @y_2(l_2.ON_START)
    public void onStart() {
        if (MyApplication.preferences.getBoolean("isShowAOpen", false)) {
            if (com.bumptech.glide.AppFlags.noFullAdShowing) {
                // currentActivity is required because the ad is shown on it, and loadOnResume
                // decides whether to show now or only load.
                if (currentActivity != null && com.bumptech.glide.AppFlags.loadOnResume) {

                    if (!isShowingAd && appOpenAd != null) {
                        Log.d("AppOpenManager", "Will show ad.");
                        AdStateCallback _callback = new AdStateCallback(this, 2);

                        Log.d("AppOpenManager", String.valueOf(currentActivity));
                        // The state callback is attached before b is called, so events during
                        // showing reach it.
                        appOpenAd.b.b = _callback;

                        appOpenAd.b(currentActivity);
                    } else {
                        Log.d("AppOpenManager", "Can not show ad.");
                        loadAd();
                    }
                } else {
                    loadAd();
                }

            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    public void loadAd() {
        if (appOpenAd == null) {
            loadCallback = new AppOpenLoadCallback(this);
            B1.f_2 builder = new B1.f_2(0);
            B1.g_2 request = new B1.g_2(builder);
            // an ad is only requested while an activity is in the foreground
            if (currentActivity != null) {
                h6.a(application, MyApplication.preferences.getString("AOpen", application.getResources().getString(R.string.admob_app_open_id)), request, loadCallback);
            }
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.d("Data", "onActivityCreated: ====> create");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d("Data", "onActivityCreated: ====> started");
        // Both started and resumed update the activity, so it points to the latest one brought
        // forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d("Data", "onActivityCreated: ====> resume");
        currentActivity = activity;

    }


    @Override
    public void onActivityPaused(Activity activity) {
        Log.d("Data", "onActivityCreated: ====> pause");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d("Data", "onActivityCreated: ====> stopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.d("Data", "onActivityCreated: ====> save");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d("Data", "onActivityCreated: ====> destroy");
        // Cleared so loadAd does not request an ad and onStart does not try to show one with no
        // activity.
        currentActivity = null;
    }



}
