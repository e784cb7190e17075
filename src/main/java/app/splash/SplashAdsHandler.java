/*
 * Handles the HTTP response that carries the ad settings for the splash screen. On success it
 * splits the body on '@', writes 22 settings into the activity's preference editor with a default
 * for each blank field, and commits. It then sets the ad app id, starts loading a full ad and the
 * splash ad, and either shows an open ad or schedules activity.mRunnable. On failure, or on any
 * exception while parsing, it only schedules mRunnable on the activity's handler after two
 * seconds. The activity must already have its editor, handler, runnable and ad helper set when a
 * response arrives.
 */
package app.splash;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Arrays;

import ads.adapter.StoreLauncher;
import common.SplashAdCallback;
import quavoza.livewall.galaxycubelivewallpaper.GalaxySplashScreenActivity;
import quavoza.livewall.galaxycubelivewallpaper.MyApplication;
import quavoza.livewall.galaxycubelivewallpaper.R;

public final class SplashAdsHandler extends AsyncHttpResponseHandler {
    /**
     * Supplies the editor, handler, runnable and ad helper that every callback path uses.
     */
    public final GalaxySplashScreenActivity activity;

    public SplashAdsHandler(GalaxySplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // The response is an '@'-separated list of ad settings; trailing empty fields past the
            // 22 read below are dropped, so a blank last setting still takes its default.
            String s = new String(responseBody);
            // The limit of -1 keeps trailing empty fields, so "a@@" gives three entries instead of
            // one.
            String[] strArray = s.split("@", -1);
            ArrayList<String> list = new ArrayList<>(Arrays.asList(strArray));
            // Indexes past 21 are never read, so the loop only trims. For example, 25 fields
            // ending in "x@@" shrink to 23 and stop at "x", which is then ignored.
            while (list.size() > 22) {
                String last = list.get(list.size() - 1);
                if (last.isEmpty()) {
                    list.remove(list.size() - 1);
                } else {
                    break;
                }
            }
            strArray = list.toArray(new String[0]);

            Log.d("onSuccess ads........", Arrays.toString(strArray));
            // Each field is trimmed before the blank test, so "  " counts as empty and takes the
            // default. A body with fewer than 22 fields throws ArrayIndexOutOfBoundsException at
            // the first missing index, so reaching the commit needs all 22.
            if (!strArray[0].trim().isEmpty()) {
                activity.editor.putString("AAppId", strArray[0].trim());
            } else {
                activity.editor.putString("AAppId", activity.getResources().getString(R.string.admob_app_id));
            }

            if (!strArray[1].trim().isEmpty()) {
                activity.editor.putString("AOpen", strArray[1].trim());
            } else {
                // The ad unit ids at indexes 1 to 5 fall back to an empty string, while the text
                // settings from index 11 on fall back to "none" or another word.
                activity.editor.putString("AOpen", "");
            }

            if (!strArray[2].trim().isEmpty()) {
                activity.editor.putString("ABanner", strArray[2].trim());
            } else {
                activity.editor.putString("ABanner", "");
            }

            if (!strArray[3].trim().isEmpty()) {
                activity.editor.putString("AFull", strArray[3].trim());
            } else {
                activity.editor.putString("AFull", "");
            }

            if (!strArray[4].trim().isEmpty()) {
                activity.editor.putString("ANative", strArray[4].trim());
            } else {
                activity.editor.putString("ANative", "");
            }

            if (!strArray[5].trim().isEmpty()) {
                activity.editor.putString("AReward", strArray[5].trim());
            } else {
                activity.editor.putString("AReward", "");
            }
            if (!strArray[6].trim().isEmpty()) {
                // Boolean.parseBoolean is true only for "true" in any letter case, so "yes" or "1"
                // store false without an error, and the same holds for every flag below.
                activity.editor.putBoolean("isShowAOpen", Boolean.parseBoolean(strArray[6].trim()));
            } else {
                activity.editor.putBoolean("isShowAOpen", false);
            }
            if (!strArray[7].trim().isEmpty()) {
                activity.editor.putBoolean("isShowABanner", Boolean.parseBoolean(strArray[7].trim()));
            } else {
                activity.editor.putBoolean("isShowABanner", false);
            }
            if (!strArray[8].trim().isEmpty()) {
                activity.editor.putBoolean("isShowAFull", Boolean.parseBoolean(strArray[8].trim()));
            } else {
                activity.editor.putBoolean("isShowAFull", false);
            }
            if (!strArray[9].trim().isEmpty()) {
                activity.editor.putBoolean("isShowANative", Boolean.parseBoolean(strArray[9].trim()));
            } else {
                activity.editor.putBoolean("isShowANative", false);
            }
            if (!strArray[10].trim().isEmpty()) {
                activity.editor.putBoolean("isShowAReward", Boolean.parseBoolean(strArray[10].trim()));
            } else {
                activity.editor.putBoolean("isShowAReward", false);
            }

            if (!strArray[11].trim().isEmpty()) {
                activity.editor.putString("isSplash", strArray[11].trim());
            } else {
                activity.editor.putString("isSplash", "none");
            }

            if (!strArray[12].trim().isEmpty()) {
                activity.editor.putBoolean("isLoadOnResume", Boolean.parseBoolean(strArray[12].trim()));
            } else {
                activity.editor.putBoolean("isLoadOnResume", false);
            }

            if (!strArray[13].trim().isEmpty()) {
                activity.editor.putBoolean("isShowAppOpenInSplash", Boolean.parseBoolean(strArray[13].trim()));
            } else {
                activity.editor.putBoolean("isShowAppOpenInSplash", false);
            }
            if (!strArray[14].trim().isEmpty()) {
                activity.editor.putString("AllBanner", strArray[14].trim());
            } else {
                activity.editor.putString("AllBanner", "none");
            }
            if (!strArray[15].trim().isEmpty()) {
                activity.editor.putString("AllFull", strArray[15].trim());
            } else {
                activity.editor.putString("AllFull", "none");
            }
            if (!strArray[16].trim().isEmpty()) {
                activity.editor.putString("AllNative", strArray[16].trim());
            } else {
                activity.editor.putString("AllNative", "none");
            }
            if (!strArray[17].trim().isEmpty()) {
                activity.editor.putString("AllReward", strArray[17].trim());
            } else {
                activity.editor.putString("AllReward", "none");
            }


            if (!strArray[18].trim().isEmpty()) {
                activity.editor.putString("AppUrl", strArray[18].trim());
            } else {
                activity.editor.putString("AppUrl", "none");
            }
            if (!strArray[19].trim().isEmpty()) {
                activity.editor.putBoolean("showOnBackPress", Boolean.parseBoolean(strArray[19].trim()));
            } else {
                activity.editor.putBoolean("showOnBackPress", false);
            }
            if (!strArray[20].trim().isEmpty()) {
                // Must be a plain integer. A value like "3x" throws, and the catch below then
                // skips every later field and the commit, and only schedules navigation.
                activity.editor.putInt("ClickCount", Integer.parseInt(strArray[20].trim()));
            } else {
                activity.editor.putInt("ClickCount", 3);
            }
            if (!strArray[21].trim().isEmpty()) {
                activity.editor.putString("ShowNativeBottom", strArray[21].trim());
            } else {
                activity.editor.putString("ShowNativeBottom", "bottom");
            }
            // commit writes synchronously, so if this editor belongs to MyApplication.preferences,
            // the reads below already see the new values.
            activity.editor.commit();
            activity.editor.apply();

            // Reads the id back from preferences instead of using strArray[0], and falls back to
            // the admob_app_id resource when the key is absent.
            GalaxySplashScreenActivity.setAdAppId(activity, MyApplication.preferences.getString("AAppId", activity.getResources().getString(R.string.admob_app_id)));
            // Full-ad and splash-ad loading both start before the open-ad decision, so they run on
            // either branch below.
            activity.adHelper.loadFullAd(activity);
            GalaxySplashScreenActivity.loadSplashAd(activity);

            // An open ad is shown only when StoreLauncher.canShowAds allows it and both
            // isShowAOpen and isShowAppOpenInSplash were stored true. For example, "true" at index
            // 6 with "false" at index 13 takes the else branch.
            if (StoreLauncher.canShowAds(activity) && MyApplication.preferences.getBoolean("isShowAOpen", false)
                    && MyApplication.preferences.getBoolean("isShowAppOpenInSplash", false)) {
                MyApplication.instance.displayAdsOpenAd(activity, new SplashAdCallback(this, 7));
            } else {
                // Uses the same 2000 ms delay as the catch and onFailure paths, so every path that
                // skips the open ad reaches mRunnable after the same wait.
                activity.mHandler.postDelayed(activity.mRunnable, 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A malformed answer stores nothing, as a failure does, and navigation still runs.
            activity.mHandler.postDelayed(activity.mRunnable, 2000L);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.d("onFailure ads....", String.valueOf(error.getMessage()));
        activity.mHandler.postDelayed(activity.mRunnable, 2000L);
    }
}
