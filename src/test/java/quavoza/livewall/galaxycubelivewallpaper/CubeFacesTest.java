/*
 * Robolectric tests that drive the cube-face screens through clicks, activity results and touch
 * events. setUp registers Gallery as the provider behind PICKED, runs AsyncTasks inline, and
 * writes a 200x500 picked image and six face files of distinct widths. The path under test runs
 * from GalaxyCubeImageActivity picking an image, to GalaxyCropPhoto cropping it, to
 * GalaxyImageDisplayActivity placing it over a background, and back to the cube screen saving the
 * result as mypicN.jpg. Results are handed between screens by hand with receiveResult, and the
 * bitmaps passed along are read from WallpaperStore's static fields.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.AppFlags;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import storage.StoragePaths;
import wallpaper.WallpaperStore;

/** Cube faces, crop and 3D photo, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CubeFacesTest {
    /**
     * Its authority, t3.gallery, is the one Gallery is registered under in setUp, so queries and
     * opens of this Uri reach that provider.
     */
    static final Uri PICKED = Uri.parse("content://t3.gallery/images/1");
    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        new StoragePaths(app);
        // The face files below are written into the app folder, so it must exist first.
        WallpaperStore.createAppFolder();
        Robolectric.buildContentProvider(Gallery.class).create("t3.gallery");
        // AsyncTasks run inline on the calling thread, so their results are in place as soon as a
        // click or result call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // 200x500 blue; the centre square (rows 150..349) has a red top-left quarter
        Bitmap b = Bitmap.createBitmap(200, 500, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        int[] red = new int[100 * 100];
        Arrays.fill(red, Color.RED);
        // Offset 0, stride 100, placed at (0,150): a 100x100 red block covering x 0..99 and y
        // 150..249, which is the top-left quarter of the centre square.
        b.setPixels(red, 0, 100, 0, 150, 100, 100);
        // The file Gallery serves for PICKED.
        Gallery.image = save(b, new File(app.getCacheDir(), "picked.png"));
        for (int i = 1; i <= 6; i++) {
            // Face i is 8*i pixels wide (8, 16 ... 48), so each thumbnail can be told apart by its
            // width.
            save(Bitmap.createBitmap(8 * i, 8, Bitmap.Config.ARGB_8888), face(i));
        }
    }

    static File save(Bitmap b, File f) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The format follows the suffix, so .png files stay lossless for exact pixel checks;
            // quality 90 matters only for JPEG.
            b.compress(f.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    static File face(int i) {
        return new File(StoragePaths.folderPath, "mypic" + i + ".jpg");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // A null intent gives the activity a default one; setup() runs the whole start lifecycle,
        // and idle() then runs anything it posted.
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    static Intent started(Activity a, int code, Class<?> c) {
        // Removes the next request-for-result, so repeated calls walk through the requests in
        // order.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(code, r.requestCode);
        assertEquals(c.getName(), r.intent.getComponent().getClassName());
        return r.intent;
    }

    static Bitmap shown(ImageView v) {
        // Throws ClassCastException if the view holds anything other than a BitmapDrawable.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    static Bitmap background(GalaxyImageDisplayActivity d) {
        return ((BitmapDrawable) d.containerLayout.getBackground()).getBitmap();
    }

    Bitmap asset(String name) throws Exception {
        return BitmapFactory.decodeStream(app.getAssets().open("3DPhoto/" + name));
    }

    /** Toolbar, thumbnails, then label 3 -> pick -> crop -> 3D photo -> mypic3.jpg, shown on the reopened screen. */
    @Test
    public void tapPickCropEditSavesFace() throws Exception {
        GalaxyCubeImageActivity cube = open(GalaxyCubeImageActivity.class, null);
        // Toolbar child 1 holds the title text; child 0 is the back action clicked at the end of
        // this test.
        assertEquals(app.getString(0x7f0f0054), ((TextView) cube.toolbar.getChildAt(1)).getText().toString());
        ImageView[] thumbs = {cube.thumbnail1, cube.thumbnail2, cube.thumbnail3, cube.thumbnail4, cube.thumbnail5, cube.thumbnail6};
        for (int i = 0; i < 6; i++) {
            assertEquals(8 * (i + 1), shown(thumbs[i]).getWidth());
        }
        // Label 3 selects face 3 and opens the image picker.
        cube.label3.performClick();
        Intent pick = shadowOf(cube).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A successful pick stores the Uri and starts the crop screen with request code 100.
        shadowOf(cube).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICKED));
        assertEquals(PICKED, WallpaperStore.selectedUri);
        Intent cropIntent = started(cube, 100, GalaxyCropPhoto.class);
        GalaxyCropPhoto crop = open(GalaxyCropPhoto.class, cropIntent);
        crop.okBtn.performClick();
        // Robolectric does not pass results between separately built activities, so each screen's
        // result is handed back to the cube screen here.
        shadowOf(cube).receiveResult(cropIntent, shadowOf(crop).getResultCode(), null);
        // An OK crop makes the cube screen start the 3D photo screen with code 200.
        Intent displayIntent = started(cube, 200, GalaxyImageDisplayActivity.class);
        GalaxyImageDisplayActivity display = open(GalaxyImageDisplayActivity.class, displayIntent);
        display.actionButton.performClick();
        // Read before the result is handed back, because this is the bitmap expected in
        // mypic3.jpg.
        Bitmap edited = WallpaperStore.editedBitmap;
        shadowOf(cube).receiveResult(displayIntent, shadowOf(display).getResultCode(), null);
        // Runs work the result handler posted, such as saving the face.
        idle();
        Bitmap saved = BitmapFactory.decodeFile(face(3).getPath());
        assertEquals(edited.getWidth(), saved.getWidth());
        assertEquals(edited.getHeight(), saved.getHeight());
        // After saving, the cube screen finishes and starts a new copy of itself, which is opened
        // below as again.
        assertTrue(cube.isFinishing());
        GalaxyCubeImageActivity again = open(GalaxyCubeImageActivity.class, shadowOf(cube).getNextStartedActivity());
        assertEquals(edited.getWidth(), shown(again.thumbnail3).getWidth());
        // Face 2 keeps its setUp width of 16, so only face 3 changed.
        assertEquals(16, shown(again.thumbnail2).getWidth());
        again.toolbar.getChildAt(0).performClick();
        assertTrue(again.isFinishing());
    }

    /** Tile, thumbnail and label of each category pick an image (1001) for that category. */
    @Test
    public void eachTileThumbnailAndLabelPicksItsCategory() {
        GalaxyCubeImageActivity cube = open(GalaxyCubeImageActivity.class, null);
        View[][] views = {
            {cube.tile1, cube.thumbnail1, cube.label1}, {cube.tile2, cube.thumbnail2, cube.label2},
            {cube.tile3, cube.thumbnail3, cube.label3}, {cube.tile4, cube.thumbnail4, cube.label4},
            {cube.tile5, cube.thumbnail5, cube.label5}, {cube.tile6, cube.thumbnail6, cube.label6}};
        // The loop runs from category 6 down and resets selectedCategory to 0 before each click,
        // so every assertion shows that this click set its own category.
        for (int i = 5; i >= 0; i--) {
            for (View v : views[i]) {
                cube.selectedCategory = 0;
                v.performClick();
                assertEquals(i + 1, cube.selectedCategory);
                // Each call removes the request it checks, so a click that started nothing fails
                // here with null.
                assertEquals(1001, shadowOf(cube).getNextStartedActivityForResult().requestCode);
            }
        }
    }

    /** A cancelled pick, crop (back) or 3D photo (back) changes nothing. */
    @Test
    public void cancelledStepChangesNothing() {
        WallpaperStore.selectedUri = null;
        // Preset so that assertSame below catches a crop screen that writes on back.
        Bitmap crop = WallpaperStore.croppedBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // Face 2's file size before any step, as written in setUp.
        long before = face(2).length();
        GalaxyCubeImageActivity cube = open(GalaxyCubeImageActivity.class, null);
        cube.tile2.performClick();
        Intent pick = shadowOf(cube).getNextStartedActivity();
        // A cancelled pick, even with data attached, stores nothing and starts nothing.
        shadowOf(cube).receiveResult(pick, Activity.RESULT_CANCELED, new Intent().setData(PICKED));
        assertNull(WallpaperStore.selectedUri);
        assertNull(shadowOf(cube).getNextStartedActivity());
        shadowOf(cube).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICKED));
        Intent cropIntent = shadowOf(cube).getNextStartedActivity();
        GalaxyCropPhoto cropScreen = open(GalaxyCropPhoto.class, cropIntent);
        // Back finishes the crop screen and leaves croppedBitmap as it was.
        cropScreen.backBtn.performClick();
        assertTrue(cropScreen.isFinishing());
        assertSame(crop, WallpaperStore.croppedBitmap);
        // Forwarding the crop screen's own result code starts nothing, so back does not count as a
        // crop.
        shadowOf(cube).receiveResult(cropIntent, shadowOf(cropScreen).getResultCode(), null);
        assertNull(shadowOf(cube).getNextStartedActivity());
        // Forcing OK reaches the 3D photo screen so that its back button can be tested.
        shadowOf(cube).receiveResult(cropIntent, Activity.RESULT_OK, null);
        Intent displayIntent = shadowOf(cube).getNextStartedActivity();
        GalaxyImageDisplayActivity display = open(GalaxyImageDisplayActivity.class, displayIntent);
        display.backButton.performClick();
        assertTrue(display.isFinishing());
        shadowOf(cube).receiveResult(displayIntent, shadowOf(display).getResultCode(), null);
        idle();
        // An unchanged length means mypic2.jpg was not rewritten, and the cube screen neither
        // finished nor restarted.
        assertEquals(before, face(2).length());
        assertFalse(cube.isFinishing());
        assertNull(shadowOf(cube).getNextStartedActivity());
    }

    /** Sampled to the screen height, centred square crop, turns left/right, OK hands the crop back. */
    @Test
    public void cropTurnsAndHandsBackSquare() throws Exception {
        WallpaperStore.selectedUri = PICKED;
        File picked = Gallery.image;
        // A 400x1000 image checks loading at reduced size: with screen height 470, the bitmap
        // comes back halved to 200x500.
        Gallery.image = save(Bitmap.createBitmap(400, 1000, Bitmap.Config.ARGB_8888), new File(app.getCacheDir(), "big.png"));
        GalaxyCropPhoto crop = open(GalaxyCropPhoto.class, null);
        assertEquals(470, crop.screenHeight);
        assertEquals(200, crop.bitmap.getWidth());
        assertEquals(500, crop.bitmap.getHeight());
        // Back to the 200x500 red-and-blue image, whose centred square crop covers rows 150..349.
        Gallery.image = picked;
        crop = open(GalaxyCropPhoto.class, null);
        // The first crop is the centred 200x200 square, with the red block in its top-left
        // quarter.
        assertRedTopLeft(crop.cImgView.getCroppedImage());
        crop.rotateRightBtn.performClick();
        // Turning right built the shown bitmap from the unturned crop with a 90 degree matrix,
        // which is why that source still has red top-left.
        assertRedTopLeft(assertTurned(crop, 90));
        crop.rotateLeftBtn.performClick();
        // Turning left then starts from the shown, turned crop with -90 degrees.
        assertTurned(crop, -90);
        crop.okBtn.performClick();
        // OK stores a square crop as wide as the image, 200x200.
        assertEquals(200, WallpaperStore.croppedBitmap.getWidth());
        assertEquals(200, WallpaperStore.croppedBitmap.getHeight());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
    }

    /** The crop now shown was made by turning the earlier 200x200 crop by deg; returns that crop. */
    static Bitmap assertTurned(GalaxyCropPhoto crop, float deg) {
        // preRotate on the identity matrix gives a plain rotation by deg, the matrix the shown
        // bitmap is expected to have been created with.
        Matrix m = new Matrix();
        m.preRotate(deg);
        // Robolectric's bitmap shadow records the source and the matrix a bitmap was created from,
        // so the turn is checked without reading pixels.
        assertMatrix(m, shadowOf(shown(crop.cImgView)).getCreatedFromMatrix());
        Bitmap from = shadowOf(shown(crop.cImgView)).getCreatedFromBitmap();
        assertEquals(200, from.getWidth());
        assertEquals(200, from.getHeight());
        return from;
    }

    /** A 200x200 crop whose top-left quarter is red and the rest blue. */
    static void assertRedTopLeft(Bitmap b) {
        assertEquals(200, b.getWidth());
        assertEquals(200, b.getHeight());
        // Samples the centre of each 100x100 quarter: (50,50), (50,150), (150,50) and (150,150).
        // Only (50,50) has x + y == 100, so it must be red and the other three blue.
        for (int x = 50; x < 200; x += 100) {
            for (int y = 50; y < 200; y += 100) {
                assertEquals(x + y == 100 ? Color.RED : Color.BLUE, b.getPixel(x, y));
            }
        }
    }

    /** Fit over my3d_1_1, the list's taps change background and highlight, OK captures the frame. */
    @Test
    public void photoOverBackgroundCapturedOnOk() throws Exception {
        WallpaperStore.croppedBitmap = Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888);
        Bitmap last = WallpaperStore.editedBitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        GalaxyImageDisplayActivity d = open(GalaxyImageDisplayActivity.class, null);
        // A 1000x500 crop is fitted to 700 on its longer side, keeping 2:1, which gives 700x350.
        assertEquals(700, shown(d.photoView).getWidth());
        assertEquals(350, shown(d.photoView).getHeight());
        // The first background is the asset my3d_1_1.png, compared pixel by pixel.
        assertTrue(asset("my3d_1_1.png").sameAs(background(d)));
        assertEquals(3, d.thumbnailList.getChildCount());
        // Tapping row 2 swaps in my3d_1_3.png, records the row in AppFlags.photoRow and shows the
        // highlight on that row alone.
        d.thumbnailList.performItemClick(d.thumbnailList.getChildAt(2), 2, 2);
        idle();
        assertTrue(asset("my3d_1_3.png").sameAs(background(d)));
        assertEquals(2, AppFlags.photoRow);
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, d.thumbnailList.getChildAt(i).findViewById(R.id.mainLayout).getVisibility());
        }
        // Row 0 uses the last edited picture as the background, the very object held in
        // editedBitmap.
        d.thumbnailList.performItemClick(d.thumbnailList.getChildAt(0), 0, 0);
        assertSame(last, background(d));
        WallpaperStore.croppedBitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        GalaxyImageDisplayActivity tall = open(GalaxyImageDisplayActivity.class, null);
        // A 600x800 crop is fitted to 700 on its height: 600*700/800 = 525 wide.
        assertEquals(525, shown(tall.photoView).getWidth());
        assertEquals(700, shown(tall.photoView).getHeight());
        tall.actionButton.performClick();
        assertEquals(tall.frameLayout.getWidth(), WallpaperStore.editedBitmap.getWidth());
        assertEquals(tall.frameLayout.getHeight(), WallpaperStore.editedBitmap.getHeight());
        // Guards against a zero-sized frame, where the two size checks above would pass with
        // nothing captured.
        assertTrue(tall.frameLayout.getWidth() > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(tall).getResultCode());
        assertTrue(tall.isFinishing());
    }

    static MotionEvent touch(int action, float... xy) {
        // Coordinates come in x, y pairs, one pair per pointer; an odd trailing value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0..n-1 follow the order of the pairs.
            p[i].id = i;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        // Down and event time are 0, with no meta or button state, precision 1, and zero device,
        // edge flags, source and flags.
        return MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** One finger drags; two fingers scale about their midpoint and turn about the view centre. */
    @Test
    public void dragAndPinchMatrices() {
        WallpaperStore.croppedBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        GalaxyImageDisplayActivity d = open(GalaxyImageDisplayActivity.class, null);
        ImageView v = d.photoView;
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // A one-finger drag from (10,10) to (40,30) translates by (30,20).
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
        Matrix expected = new Matrix();
        expected.setTranslate(30, 20);
        assertMatrix(expected, v.getImageMatrix());
        // Second finger down as pointer index 1 (<< binds before |), with the fingers 100 apart
        // and their midpoint at (150,100).
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 200, 100));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 250, 100));
        // Moving it to (250,100) makes the spread 150, a scale of 150/100 = 1.5 about the midpoint
        // taken at finger-down.
        expected.postScale(1.5f, 1.5f, 150, 100);
        assertMatrix(expected, v.getImageMatrix());
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 100, -50));
        // Moving it to (100,-50) keeps the spread at 150 but turns the line between the fingers
        // from 0 to -90 degrees, so only a -90 degree turn about the view centre is added.
        expected.postRotate(-90, v.getMeasuredWidth() / 2, v.getMeasuredHeight() / 2);
        assertMatrix(expected, v.getImageMatrix());
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 100, -50));
        // After the second finger lifts, a one-finger move with no new down leaves the matrix
        // unchanged.
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0));
        assertMatrix(expected, v.getImageMatrix());
    }

    static void assertMatrix(Matrix expected, Matrix actual) {
        float[] e = new float[9];
        float[] a = new float[9];
        expected.getValues(e);
        actual.getValues(a);
        // Compares all nine entries with a 0.01 tolerance for float rounding.
        assertArrayEquals(e, a, 0.01f);
    }
}
