/*
 * Drives the main-menu activity under Robolectric through its theme list, the cube faces made on
 * first start, the pick-and-crop flow for its own background, the live-wallpaper chooser and the
 * popup menu. setUp prepares the shared state every test relies on: StoragePaths.folderPath, a
 * reset AppFlags.themeRow, the image permission, a Gallery content provider under "t2.gallery"
 * that serves the file in Gallery.image, and AsyncTasks that run inline. The helpers build the
 * activity and then drain the main looper. Images are compared by their centre pixel, so JPEG
 * re-encoding and rescaling still pass. Results are read back from files in folderPath,
 * PrefsHelper strings, toasts and the intents the activity starts.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.bumptech.glide.AppFlags;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHelper;
import quavoza.galaxy.service.GalaxyCubeLaucher;
import storage.StoragePaths;

/** The main menu's themes, own background, set wallpaper and popup menu. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * The URI uses the authority that setUp registers for Gallery, so a pick result carrying it
     * resolves to the bitmap saved in Gallery.image.
     */
    static final Uri PICKED = Uri.parse("content://t2.gallery/images/1");
    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Constructing StoragePaths sets the static folderPath that face() and the file checks
        // read, so it has to run before any activity is built.
        new StoragePaths(app); // as the splash does
        // themeRow is static and lives on between tests in the same process, so it is reset here;
        // a pick made in one test would otherwise highlight a row in the next.
        AppFlags.themeRow = -1; // a fresh process: no theme picked yet
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES"); // allowed on the splash
        // Registers the test's Gallery provider under "t2.gallery", the authority PICKED points
        // at.
        Robolectric.buildContentProvider(Gallery.class).create("t2.gallery");
        // Runs AsyncTask work on the calling thread, so background saves finish within
        // performClick or receiveResult plus an idle, with no waiting.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The default picked image is a blank 40x20 bitmap; ownBackground replaces it with a
        // larger magenta one.
        Gallery.image = save(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
    }

    /**
     * Writes the bitmap as a lossless PNG to one fixed cache file and returns it; every call
     * overwrites the previous picked.png.
     */
    File save(Bitmap b) throws Exception {
        File f = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    GalaxyMainMenuActivity menu() {
        // setup() runs create, start and resume; the idle afterwards lets posted work, such as
        // filling the list and writing the first-start faces, finish before a test inspects views.
        GalaxyMainMenuActivity menu = Robolectric.buildActivity(GalaxyMainMenuActivity.class).setup().get();
        idle();
        return menu;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For example, face(3) is folderPath/mypic3.jpg; the tests use faces 1 to 6.
     */
    static File face(int i) {
        return new File(StoragePaths.folderPath, "mypic" + i + ".jpg");
    }

    /** Centre colour of an image file or asset, within JPEG's error of the expected one. */
    static void sameColour(Bitmap expected, File f) {
        Bitmap b = BitmapFactory.decodeFile(f.getPath());
        // Only the centre pixel is compared, so an image of another size, such as the 1024-square
        // background made from a 2400x1600 picture, still matches when both come from one uniform
        // colour.
        int e = expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2);
        int a = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        // Shifts 0, 8 and 16 pick out blue, green and red in turn, and alpha is never checked;
        // each channel may be off by up to 6, so an expected red of 255 passes for any decoded
        // value from 249 to 255.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(f.getName(), (e >> shift) & 255, (a >> shift) & 255, 6);
        }
    }

    Bitmap asset(String path) throws Exception {
        return BitmapFactory.decodeStream(app.getAssets().open(path));
    }

    /**
     * A row counts as highlighted when its mainLayout child is visible.
     */
    static boolean highlighted(View row) {
        return row.findViewById(R.id.mainLayout).getVisibility() == View.VISIBLE;
    }

    /** One row per Theme/ asset shown by the image loader, first-start faces, a tap sets row N's theme. */
    @Test
    public void themes() throws Exception {
        GalaxyMainMenuActivity menu = menu();
        // The expected row count comes from listing the Theme asset folder, so adding or removing
        // an asset changes it.
        String[] themes = app.getAssets().list("Theme");
        assertEquals(themes.length, menu.listView.getChildCount());
        for (int i = 0; i < themes.length; i++) {
            ImageView row = menu.listView.getChildAt(i).findViewById(R.id.img_preview);
            // Waits up to 500 rounds of 10 ms, about 5 seconds per row, idling the main looper
            // each round so results posted by the loader are delivered.
            for (int tries = 0; tries < 500 && row.getDrawable() == null; tries++) {
                Thread.sleep(10); // the image loader decodes on its own threads, then posts to the main thread
                idle();
            }
            assertNotNull(row.getDrawable());
        }
        // Before any pick, all six faces must match CubImage/theme1.png.
        for (int i = 1; i <= 6; i++) {
            sameColour(asset("CubImage/theme1.png"), face(i));
        }
        // A seventh face file lies beyond the six; the test expects a theme pick to delete it.
        File stale = new File(StoragePaths.folderPath, "mypic7.jpg");
        Files.write(stale.toPath(), new byte[] {1});
        // Picks the last row; its Theme file name also names the CubImage asset the faces must
        // then match, i.e. row n maps to CubImage/themes[n].
        int n = themes.length - 1;
        menu.listView.performItemClick(menu.listView.getChildAt(n), n, n);
        idle();
        assertEquals("Cube Successfully Set", ShadowToast.getTextOfLatestToast());
        assertFalse(stale.exists());
        for (int i = 1; i <= 6; i++) {
            sameColour(asset("CubImage/" + themes[n]), face(i));
        }
        for (int i = 0; i < themes.length; i++) {
            assertEquals(i == n, highlighted(menu.listView.getChildAt(i)));
        }
    }

    /** On first start a face already saved is kept and only the missing ones are made. */
    @Test
    public void firstStartKeepsSavedFaces() throws Exception {
        // The folder is made before the activity, so face 3 can be written ahead of first start.
        new File(StoragePaths.folderPath).mkdirs();
        byte[] own = {1, 2, 3};
        Files.write(face(3).toPath(), own);
        menu();
        // Face 3 must still hold its three bytes, showing first start writes only the missing
        // faces.
        assertArrayEquals(own, Files.readAllBytes(face(3).toPath()));
        for (int i : new int[] {1, 2, 4, 5, 6}) {
            sameColour(asset("CubImage/theme1.png"), face(i));
        }
    }

    /** The main menu on a phone whose own assets can't be read; asked for them without end, it stops the test. */
    public static class NoAssets extends GalaxyMainMenuActivity {
        /**
         * Counts getAssets lookups over the activity's whole life.
         */
        int calls;

        @Override
        public AssetManager getAssets() {
            // Past 100 lookups the test fails instead of letting an endless retry hang it.
            if (++calls > 100) {
                throw new AssertionError("assets asked for " + calls + " times");
            }
            // The system asset manager holds none of the app's files, so opening
            // CubImage/theme1.png fails.
            return AssetManager.getSystem();
        }
    }

    /** On first start an unreadable CubImage/theme1.png makes no faces and the menu still opens. */
    @Test
    public void firstStartWithoutThemeAssetStillOpens() {
        // A non-null dialog shows onCreate went on to build the exit dialog after the faces could
        // not be made, and the missing face 1 shows nothing was written.
        GalaxyMainMenuActivity menu = Robolectric.buildActivity(NoAssets.class).setup().get();
        assertNotNull(menu.dialog);
        assertFalse(face(1).exists());
    }

    /** No row is highlighted before a pick, and each pick moves the highlight to its row. */
    @Test
    public void rowHighlightFollowsPick() {
        GalaxyMainMenuActivity menu = menu();
        int rows = menu.listView.getChildCount();
        for (int i = 0; i < rows; i++) {
            assertFalse(highlighted(menu.listView.getChildAt(i)));
        }
        // Picking row 0 and then row 1 checks that the second pick also clears row 0.
        for (int pick : new int[] {0, 1}) {
            menu.listView.performItemClick(menu.listView.getChildAt(pick), pick, pick);
            idle();
            for (int i = 0; i < rows; i++) {
                assertEquals(i == pick, highlighted(menu.listView.getChildAt(i)));
            }
        }
    }

    /** Gallery -> pick -> crop OK -> SaveImageTask mode 1 writes a resized imgBG.jpg, wallpaper_bgs "0", toast. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void ownBackground() throws Exception {
        Bitmap picked = Bitmap.createBitmap(2400, 1600, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.MAGENTA);
        Gallery.image = save(picked);
        GalaxyMainMenuActivity menu = menu();
        menu.gallaryBtn.performClick();
        IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
        // The gallery pick uses request code 1004.
        assertEquals(1004, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // An OK result carrying PICKED must lead the activity to start the crop screen under
        // request code 200.
        shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(PICKED));
        IntentForResult crop = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(200, crop.requestCode);
        assertEquals(GalaxyCropPhoto.class.getName(), crop.intent.getComponent().getClassName());
        assertTrue(crop.intent.getBooleanExtra("isFromMain", false));
        // Runs the real crop activity with the intent the menu built, so the result passed back is
        // the one the cropper sets.
        GalaxyCropPhoto cropper = Robolectric.buildActivity(GalaxyCropPhoto.class, crop.intent).setup().get();
        cropper.okBtn.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(menu).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        idle();
        Bitmap bg = BitmapFactory.decodeFile(StoragePaths.folderPath + "/imgBG.jpg");
        // The saved background is 1024x1024 whatever the 2400x1600 source is.
        assertEquals(1024, bg.getWidth());
        assertEquals(1024, bg.getHeight());
        sameColour(picked, new File(StoragePaths.folderPath, "imgBG.jpg"));
        // "0" sets it apart from the built-in backgrounds, which SettingBackgroundTest shows are
        // stored one-based from "1".
        assertEquals("0", new PrefsHelper(app).getString("wallpaper_bgs"));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    /** A cancelled pick, a pick with no data or no answering gallery, and a cancelled crop change nothing. */
    @Test
    public void failedPickOrCropDropped() {
        GalaxyMainMenuActivity menu = menu();
        menu.gallaryBtn.performClick();
        Intent pick = shadowOf(menu).getNextStartedActivityForResult().intent;
        // Three failing results in turn: cancelled, OK with no intent, and OK with a URI whose
        // authority has no provider.
        shadowOf(menu).receiveResult(pick, Activity.RESULT_CANCELED, new Intent().setData(PICKED));
        shadowOf(menu).receiveResult(pick, Activity.RESULT_OK, null);
        shadowOf(menu).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nobody/1")));
        // None of them may start the crop screen.
        assertNull(shadowOf(menu).getNextStartedActivityForResult());
        // Calls onActivityResult directly with the crop's request code 200 and a cancel.
        menu.onActivityResult(200, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(new File(StoragePaths.folderPath, "imgBG.jpg").exists());
        // A key that was never written reads as "" through PrefsHelper, as these checks expect.
        assertEquals("", new PrefsHelper(app).getString("wallpaper_bgs"));
    }

    /** The wallpaper button opens the chooser for GalaxyCubeLaucher; only a non-cancel result sets changeinsidephoto. */
    @Test
    public void setWallpaper() {
        GalaxyMainMenuActivity menu = menu();
        menu.wallpaperBtn.performClick();
        IntentForResult chooser = shadowOf(menu).getNextStartedActivityForResult();
        // The chooser uses request code 1 and names the GalaxyCubeLaucher service as the live
        // wallpaper to preview.
        assertEquals(1, chooser.requestCode);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.intent.getAction());
        assertEquals(new ComponentName(app, GalaxyCubeLaucher.class), chooser.intent.getParcelableExtra(
                "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        // A cancel leaves changeinsidephoto unwritten; only the OK that follows stores "true".
        shadowOf(menu).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertEquals("", new PrefsHelper(app).getString("changeinsidephoto"));
        shadowOf(menu).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertEquals("true", new PrefsHelper(app).getString("changeinsidephoto"));
    }

    /** The menu button pops up menu_main; Rate opens the store page, Privacy policy its screen. */
    @Test
    public void popupMenu() {
        GalaxyMainMenuActivity menu = menu();
        menu.menuBtn.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        assertEquals(2, popup.getMenu().size());
        // The listener is called directly with each item, instead of tapping the shown popup.
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.menu_rate));
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), rate.getData());
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.menu_privacy));
        assertEquals(GalaxyPrivacyPolicyActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
