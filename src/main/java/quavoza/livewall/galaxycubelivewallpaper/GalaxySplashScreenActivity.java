/*
 * Splash screen that asks for media permissions and then moves on after a delay. onCreate sets up
 * storage paths, a preferences editor, an AdManager and a DelayedStep. It requests
 * READ_MEDIA_IMAGES on API 33 and up, or write and read storage below, through PermissionRequester
 * with an AdSettingsRequest. A full grant under request code 201 posts the step after 2000 ms; a
 * denial shows a toast and finishes. Back and onDestroy remove the pending step.
 * AppFlags.loadOnResume is turned off in onStart and restored from preferences in onDestroy.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import common.AdSettingsRequest;

import tasks.DelayedStep;

import ads.adapter.AdManager;

import storage.StoragePaths;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.AppFlags;

import request.PermissionRequester;

public class GalaxySplashScreenActivity extends Activity {
    public AdManager adHelper;

    public SharedPreferences.Editor editor;
    public Handler mHandler;
    public DelayedStep mRunnable;

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Back skips super and removes the pending step, so a finished splash does not later run
        // its navigation.
        try {
            mHandler.removeCallbacks(mRunnable);
        } catch (Exception e) {
        }
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);

        StoragePaths storagePaths = new StoragePaths(getApplicationContext());
        editor = MyApplication.preferences.edit();

        adHelper = new AdManager(0);
        mHandler = new Handler();
        // Built now but posted only after all requested permissions are granted.
        mRunnable = new DelayedStep(GalaxySplashScreenActivity.this, 11);
        PermissionRequester.request(this,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                        : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                null, new AdSettingsRequest(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 201 is handled; results for other codes are ignored.
        if (requestCode != 201) {
            return;
        }
        // Android 13+ asks for a single permission, so a second result may be absent
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && (grantResults.length == 1 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            mHandler.postDelayed(mRunnable, 2000);
        } else {
            Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * "admob" and "ad-adx" both prepare a full ad; "adx" and the default "blank" prepare nothing.
     */
    public static void loadSplashAd(GalaxySplashScreenActivity mSplashScreen) {
        if (MyApplication.preferences.getString("isSplash", "blank").equals("admob")) {
            mSplashScreen.adHelper.prepareFullAd(mSplashScreen, mSplashScreen.getApplicationContext());
        } else if (MyApplication.preferences.getString("isSplash", "blank").equals("adx")) {

        } else if (MyApplication.preferences.getString("isSplash", "blank").equals("ad-adx")) {

            mSplashScreen.adHelper.prepareFullAd(mSplashScreen, mSplashScreen.getApplicationContext());


        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A navigation still pending must not run for a destroyed splash.
        mHandler.removeCallbacks(mRunnable);
        // The keep-screen-on flag is cleared in both onStop and onDestroy.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // set back resume loading
        AppFlags.loadOnResume = MyApplication.preferences.getBoolean("isLoadOnResume", false);
    }

    @Override
    public void onStop() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Off while the splash is visible; onDestroy restores it from "isLoadOnResume", which
        // defaults to false.
        AppFlags.loadOnResume = false;
    }

    /**
     * Writes name under the ads application ID key into the metaData Bundle returned by
     * getApplicationInfo, then logs the stored value. Any exception, such as null metaData, is
     * printed and ignored.
     */
    public static void setAdAppId(GalaxySplashScreenActivity mSplashScreen, String name) {
        try {
            ApplicationInfo ai = mSplashScreen.getPackageManager().getApplicationInfo(mSplashScreen.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String myApiKey = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            myApiKey = name;
            bundle.putString("com.google.android.gms.ads.APPLICATION_ID", myApiKey);
            Log.d("AppId", "ReNamed Found: " + bundle.getString("com.google.android.gms.ads.APPLICATION_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
