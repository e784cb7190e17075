/*
 * Runs the main menu of the cube live wallpaper. onCreate lists the "Theme" assets into a
 * horizontal image list, queues a consent startup task, configures the shared ImageLoader, writes
 * six cube faces from one bundled image, asks for storage permissions on API 23 and up, and
 * prebuilds the exit dialog. Button clicks open the cube, background or settings screen and then
 * show an interstitial, or open the gallery picker, the live wallpaper chooser or a popup menu.
 * onActivityResult passes a gallery pick (1004) to the crop screen, whose result (200) goes to a
 * save task. initMobileAds runs its body at most once per activity instance, and the shared
 * settings manager's flags stop a second start.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import common.AdsRequestConfig;

import adclient.AdGlobals;
import adclient.InitTask;
import adclient.MobileAdsSettingManager;
import adclient.SettingsCallback;

import adutil.AdExecutors;
import adutil.AdLog;

import app.splash.DialogClickListener;
import app.splash.ImageAdapter;
import app.splash.ItemClickHandler;
import app.splash.MenuClickListener;
import app.splash.SaveImageTask;

import ui.dialog.MenuEntry;

import ads.adapter.AdManager;
import ads.adapter.StoreLauncher;

import prefs.PrefsHelper;

import storage.StoragePaths;

import wallpaper.WallpaperStore;

import dialogs.MenuDialogBuilder;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.j8;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import cache.CacheConfig;

import quavoza.galaxy.service.GalaxyCubeLaucher;
import quavoza.galaxy.util.HorizontalListView;

import container.AppContainer;
import container.ContainerProvider;
import container.ContainerSession;

import imaging.BitmapLoader;

import permissions.PermissionHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import loader.ImageLoaderConfig;
import startup.StartupTask;
import fetch.ConsentSuccessListener;
import caching.ConsentFailureListener;
import container.TaskExecutor;

public class GalaxyMainMenuActivity extends Activity implements View.OnClickListener {

    /**
     * Created in onCreate and used for the exit dialog's native ad and for the interstitials shown
     * after navigation clicks.
     */
    public AdManager adHelper;
    /**
     * Stays null if building the exit dialog threw, and onBackPressed then finishes the task
     * directly.
     */
    public MenuDialogBuilder dialog = null;
    public ImageAdapter adapter;
    public PrefsHelper preferenceHelper;
    /**
     * Set from WallpaperStore.croppedBitmap when the crop screen returns to request code 200, just
     * before SaveImageTask runs.
     */
    public Bitmap loadedImage;
    public ContainerSession session;
    public ImageButton imageBtn,backgroundBtn,gallaryBtn,wallpaperBtn,settingsBtn,menuBtn;
    /**
     * File names under the "Theme" assets folder; this stays null if listing the folder throws an
     * IOException.
     */
    public String[] names;
    public HorizontalListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temp_activity_galaxy_main_menu);

        // Listing has to happen before the adapter is filled, because the names become the
        // adapter's item list.
        try {
            names = this.getAssets().list("Theme");
        } catch (IOException e) {
            e.printStackTrace();
        }
        adHelper = new AdManager(0);

        CacheConfig cacheParams = new CacheConfig(24);

        // Obtains a fresh session from the container's session provider; its lock guards the
        // configRequested flag.
        ContainerProvider provider = (ContainerProvider) AppContainer.getInstance(this).sessionProvider;
        session = (ContainerSession) provider.createSession();
        ConsentSuccessListener successListener = new ConsentSuccessListener(this);
        ConsentFailureListener failureListener = new ConsentFailureListener();
        // The flag is set under the session lock before the startup task is given to the
        // container's executor.
        synchronized (session.lock) {
            session.configRequested = true;
        }
        AppContainer container = session.container;
        // The task receives the container, this activity, the 24-unit cache config and both
        // consent listeners; 4 and false are passed as they stand.
        StartupTask startupTask = new StartupTask(container, this, cacheParams, successListener,
                failureListener, 4, false);
        ((TaskExecutor) container.executor).execute(startupTask);
        // Ads start here only if the session already reports started; otherwise this call is
        // skipped, and the guarded initMobileAds can still run once when called later.
        if (session.isStarted()) initMobileAds();


        imageBtn = (ImageButton) findViewById(R.id.b_main_cube);
        backgroundBtn = (ImageButton) findViewById(R.id.b_main_background);
        gallaryBtn = (ImageButton) findViewById(R.id.b_main_Galary);
        wallpaperBtn = (ImageButton) findViewById(R.id.b_main_Wellpaper);
        settingsBtn = (ImageButton) findViewById(R.id.b_main_Settings);
        menuBtn = (ImageButton) findViewById(R.id.b_main_Menubtn);
        listView = (HorizontalListView) findViewById(R.id.list);

        Context applicationContext = getApplicationContext();
        ArrayList<String> themeNames = new ArrayList<>(Arrays.asList(names));
        ImageAdapter imageAdapter = new ImageAdapter(0);
        imageAdapter.items = themeNames;
        imageAdapter.folder = "Theme";
        // ImageLoader is a process-wide singleton, so it must be configured here before the list
        // adapter asks it for thumbnails.
        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoaderConfig loaderConfig = new ImageLoaderConfig(applicationContext);
        loaderConfig.setDefaults();
        loaderConfig.loggingEnabled = true;
        StoragePaths fileNameGenerator = new StoragePaths(2);
        // Logs a level-5 warning when a disk cache is already set, because the file name generator
        // assigned next overlaps it.
        if (loaderConfig.diskCache != null) {
            BitmapLoader.log(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        loaderConfig.diskCacheFileNameGenerator = fileNameGenerator;
        // Likewise warns if custom executors are present, since the pool size and processing order
        // set below can conflict with them.
        if (loaderConfig.taskExecutor != null || loaderConfig.taskExecutorForCachedImages != null) {
            BitmapLoader.log(5, null,
                    "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        // Two loader threads, and a null processing order, which leaves that choice to the
        // loader's build step.
        loaderConfig.threadPoolSize = 2;
        loaderConfig.tasksProcessingOrder = null;
        imageLoader.init(loaderConfig.build());
        // The adapter inflates its rows with the application context's inflater rather than with
        // the activity's.
        imageAdapter.inflater = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        adapter = imageAdapter;
        listView.setAdapter(imageAdapter);
        // Taps on a theme thumbnail go to ItemClickHandler with mode 1 and this activity.
        listView.setOnItemClickListener(new ItemClickHandler(this, 1));
        WallpaperStore.createAppFolder();


        // Must exist before onActivityResult case 1 writes to preferences.
        preferenceHelper = new PrefsHelper(GalaxyMainMenuActivity.this);

        // Decodes the same asset into the shared preview bitmap, saving faces 1 to 6; the
        // bitmap from the last pass is the one kept. An asset that can't be read ends the passes.
        int count = 1;
        while (count <= 6) {
            try (final InputStream inputstream = getAssets().open(
                        "CubImage/theme1.png")) {
                WallpaperStore.previewBitmap = BitmapFactory
                        .decodeStream(inputstream);
                // saveStartFace receives the face number 1 to 6 while previewBitmap holds the
                // image just decoded.
                BitmapLoader.saveStartFace(count);
                count++;
            } catch (Exception e) {
                // A failing open, decode or save leaves count unchanged and stops the loop; if
                // pass 3 throws, only faces 1 and 2 are written.
                break;
            }
        }

        // Runtime checks are needed only from API 23, because older versions grant permissions at
        // install; write and read are requested in separate calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int storagePermission = PermissionHelper.check(GalaxyMainMenuActivity.this);
            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestWrite(GalaxyMainMenuActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                PermissionHelper.requestRead(GalaxyMainMenuActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});

            }
        }
        // All six buttons share onClick below, which switches on the view id.
        imageBtn.setOnClickListener(this);
        backgroundBtn.setOnClickListener(this);
        gallaryBtn.setOnClickListener(this);
        wallpaperBtn.setOnClickListener(this);
        settingsBtn.setOnClickListener(this);
        menuBtn.setOnClickListener(this);

        // Built now so that back can show it at once; the native ad also starts loading at this
        // point.
        showExitDialog();

    }

    /**
     * Per-instance guard; getAndSet makes a second call on the same activity return at once, even
     * from another thread.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    public void initMobileAds() {

        // Guard against multiple calls
        if (adsInitialized.getAndSet(true)) {
            return;
        }

        // An empty list, so deviceIds stays empty and the request config carries no device ids.
        List<String> testDeviceIds = Arrays.asList();

        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.clear();
        if (testDeviceIds != null)
            deviceIds.addAll(testDeviceIds);
        MobileAds.a(new AdsRequestConfig("PG", deviceIds, 1));

        MobileAdsSettingManager mobileAdsSettingManager = MobileAdsSettingManager.getInstance();

        // Checks and sets the shared manager's flags under its lock, so only one caller in the
        // process goes on; later callers return while it is initializing or once it is done.
        synchronized (mobileAdsSettingManager.lock) {
            if (mobileAdsSettingManager.initializing) {
                return;
            }
            if (mobileAdsSettingManager.initialized) {
                return;
            }
            mobileAdsSettingManager.initializing = true;
        }

        // prepare must come before the callback and settings calls, which use the manager's
        // service; a RemoteException is logged and the start step below still runs.
        synchronized (mobileAdsSettingManager.initLock) {
            try {
                mobileAdsSettingManager.prepare(this);
                mobileAdsSettingManager.service.addCallback(new SettingsCallback(mobileAdsSettingManager, 0));
                mobileAdsSettingManager.service.setSettings(new Na());
                mobileAdsSettingManager.config.getClass();
                mobileAdsSettingManager.config.getClass();
            } catch (RemoteException e) {
                AdLog.error("MobileAdsSettingManager initialization failed", e);
            }
            K7.a(this);
            // Three paths: if the values read from j8.a and the K7.Ka setting are both true,
            // InitTask mode 0 runs on initExecutor; else if j8.b and K7.Ka are both true, mode 1
            // runs on secondaryExecutor; otherwise start runs on this thread.
            if (!((Boolean) j8.a.s())
                    || !((Boolean) AdGlobals.settings.flags.a(K7.Ka))) {
                if (((Boolean) j8.b.s())
                        && ((Boolean) AdGlobals.settings.flags.a(K7.Ka))) {
                    AdExecutors.secondaryExecutor
                            .execute(new InitTask(mobileAdsSettingManager, this, 1));
                } else {
                    AdLog.debug("Initializing on calling thread");
                    mobileAdsSettingManager.start(this);
                }
            } else {
                AdLog.debug("Initializing on bg thread");
                AdExecutors.initExecutor
                        .execute(new InitTask(mobileAdsSettingManager, this, 0));
            }

        }

    }

    @Override
    public void onActivityResult(final int requestCode,
                                    final int resultcode, final Intent intent) {
        // Codes used: 1 for the live wallpaper chooser, 1004 for the gallery pick, and 200 for the
        // crop screen opened from that pick.
        switch (requestCode) {
            case 1:
                // Any result but a cancel stores the string "true" under
                // "changeinsidephoto".
                if (resultcode != RESULT_CANCELED) {
                    preferenceHelper.putString("changeinsidephoto", "true");
                }
                break;
            // The crop screen leaves its bitmap in WallpaperStore.croppedBitmap; on cancel,
            // loadedImage keeps its old value and nothing is saved.
            case 200:
                if (resultcode == RESULT_CANCELED) {

                } else {
                    loadedImage = WallpaperStore.croppedBitmap;
                    new SaveImageTask(this, 1)
                            .execute();
                }
                break;

            case 1004:
                // A cancelled pick returns at once, so no crop screen opens.
                if (resultcode == RESULT_CANCELED)
                    return;

                // A null intent, Uri or cursor throws here and the empty catch swallows it, so the
                // crop screen does not open.
                try {
                    final Uri selectedImage = intent.getData();
                    final String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    final Cursor cursor = getContentResolver().query(selectedImage,
                            filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    cursor.close();
                    // Only the Uri is passed on, through WallpaperStore.selectedUri, where the
                    // crop screen can read it.
                    WallpaperStore.selectedUri = selectedImage;
                    Intent intnt = new Intent(GalaxyMainMenuActivity.this, GalaxyCropPhoto.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    // The extras mark the crop as started from this menu with a gallery source;
                    // its result comes back under 200.
                    intnt.putExtra("isFromMain", true);
                    intnt.putExtra("camera", "gallery");
                    startActivityForResult(intnt, 200);
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the prebuilt exit dialog; when there is none, or showing throws, the task is finished
     * and removed from recents.
     */
    @Override
    public void onBackPressed() {
        try {
            if (dialog != null) {
                dialog.create().show();
            } else {
                finishAndRemoveTask();
            }
        } catch (Exception ignored) {
            finishAndRemoveTask();
        }

    }

    /**
     * Inflates the native ad layout, which then serves as the dialog's custom view. The
     * "AllNative" preference, "admob" by default, decides whether an ad loads into it or the
     * container is hidden and emptied. Ad errors are swallowed, so the dialog is still built.
     */
    public void showExitDialog() {
        View view = View.inflate(this.getApplicationContext(), R.layout.dialog_native, null);
        final RelativeLayout adContainer = view.findViewById(R.id.dialog_native_ad_layout);
        try {
            if (MyApplication.preferences.getString("AllNative", "admob").equals("admob")) {
                adHelper.loadNativeAd(this, GalaxyMainMenuActivity.this, adContainer, false);
            } else {
                adContainer.setVisibility(View.GONE);
                adContainer.setBackgroundColor(0);
                adContainer.removeAllViews();
            }
        } catch (Exception e) {
        }
        try {
            dialog = new MenuDialogBuilder(this);
            MenuEntry params = (MenuEntry) dialog.params;

            // Layout values are passed to MenuDialogBuilder as given; the inflated ad view becomes
            // the anchor.
            params.position = 3;
            params.anchorView = view;
            params.iconRes = -1;
            params.subtitle = "Exit Dialog";
            params.heading = "Are You Want to Exit?";
            params.visible = false;

            // DialogClickListener modes 0, 1 and 2 handle Yes, No and Rate Us.
            dialog.addButton("Yes", getResources().getColor(R.color.black), 3, new DialogClickListener(this, 0));
            dialog.addButton("No", getResources().getColor(R.color.blue), 2, new DialogClickListener(this, 1));
            dialog.addButton("Rate Us", getResources().getColor(R.color.red), 2, new DialogClickListener(this, 2));

            // Building here means any failure sets dialog to null at once, and back then falls
            // back to finishing the task.
            dialog.create();
        } catch (Exception e) {
            dialog = null;
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Each screen opens with CLEAR_TOP and SINGLE_TOP, and the interstitial is requested
            // after the start call.
            case R.id.b_main_cube:
                intent = new Intent(GalaxyMainMenuActivity.this,
                        GalaxyCubeImageActivity.class).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                StoreLauncher.showInterstitial(adHelper, GalaxyMainMenuActivity.this);
                break;

            case R.id.b_main_background:
                intent = new Intent(GalaxyMainMenuActivity.this,
                        GalaxyBackGroundActivity.class).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                StoreLauncher.showInterstitial(adHelper, GalaxyMainMenuActivity.this);
                break;

            case R.id.b_main_Galary:
                // The picked image comes back in onActivityResult under 1004.
                startActivityForResult(new Intent(
                                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        1004);
                break;

            // Tries three intents in turn: the live wallpaper change screen aimed at
            // GalaxyCubeLaucher, then the generic chooser, then a custom action started without a
            // result. If all three find no activity, the click does nothing. The first two report
            // back under request code 1.
            case R.id.b_main_Wellpaper:
                try {
                    final ComponentName comp = new ComponentName(
                            GalaxyMainMenuActivity.this,
                            GalaxyCubeLaucher.class);
                    final Intent chooser = new Intent(
                            "android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    chooser.putExtra(
                            "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                            comp);
                    startActivityForResult(chooser, 1);
                } catch (final ActivityNotFoundException e) {
                    try {
                        final Intent chooser = new Intent(
                                "android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                        startActivityForResult(chooser, 1);
                    } catch (final ActivityNotFoundException e2) {
                        try {

                            Intent i = new Intent();
                            i.setAction("com.example.mydemo.Wallpaper_Activity");
                            startActivity(i);
                        } catch (final ActivityNotFoundException e3) {
                        }
                    }
                }
                break;

            case R.id.b_main_Settings:
                intent = new Intent(GalaxyMainMenuActivity.this,
                        GalaxySettingActivity.class).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                StoreLauncher.showInterstitial(adHelper, GalaxyMainMenuActivity.this);
                break;
            case R.id.b_main_Menubtn:
                // The popup is anchored to the menu button, and its item clicks go to
                // MenuClickListener.
                final PopupMenu popup = new PopupMenu(this, menuBtn);
                popup.getMenuInflater().inflate(R.menu.menu_main,
                        popup.getMenu());
                popup.setOnMenuItemClickListener(new MenuClickListener(this));
                popup.show();
                break;
            default:
                break;
        }
    }


}
