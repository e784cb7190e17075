/*
 * Robolectric tests of the live wallpaper engine that check geometry rather than pixels. engine()
 * writes 1x1 face and background pictures, stores string settings and creates a CubeEngine. shot()
 * advances it with step() and draws into a Shot canvas, which records each drawn bitmap and the
 * quad its corners land on. The first recorded bitmap is the background and later ones are faces,
 * so the tests compare quads, the faces' top edge and frame counts. PolyMatrix supplies
 * setPolyToPoly so those quads can be computed.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.*;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLegacyMatrix;

import java.io.*;
import java.time.Duration;
import java.util.*;

import quavoza.galaxy.service.GalaxyCubeLaucher;
import quavoza.galaxy.service.GalaxyCubeLaucher.CubeEngine;
import storage.StoragePaths;

/** The live wallpaper GalaxyCubeLaucher draws the cube over the background on a timer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveWallpaperTest.PolyMatrix.class)
public class LiveWallpaperTest {
    /**
     * The canvas size; CORNERS lists its corners as x, y pairs, clockwise on screen from the
     * top-left.
     */
    static final int W = 200, H = 300;
    static final float[] CORNERS = {0, 0, W, 0, W, H, 0, H};
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE; the engine's settings are written to this file.
     */
    final SharedPreferences prefs = app.getSharedPreferences("SharePrefCube", 0);

    /** Legacy graphics skip Matrix.setPolyToPoly: this maps the picture rectangle onto the quad. */
    @Implements(Matrix.class)
    public static class PolyMatrix extends ShadowLegacyMatrix {
        @Implementation
        protected boolean setPolyToPoly(float[] r, int s, float[] q, int d, int n) {
            float x1 = q[2] - q[4], x2 = q[6] - q[4], x3 = q[0] - q[2] + q[4] - q[6];
            float y1 = q[3] - q[5], y2 = q[7] - q[5], y3 = q[1] - q[3] + q[5] - q[7];
            // A square-to-quad projective mapping: g and h are the perspective terms, and both are
            // zero when the quad is a parallelogram.
            float det = x1 * y2 - x2 * y1, g = (x3 * y2 - x2 * y3) / det, h = (x1 * y3 - x3 * y1) / det;
            // Dividing the first two columns by width and height turns the unit square into the
            // picture rectangle; for example, with q equal to CORNERS and a W x H picture, g = h =
            // 0 and the matrix is the identity.
            setValues(new float[] {(q[2] - q[0] + g * q[2]) / r[2], (q[6] - q[0] + h * q[6]) / r[5], q[0],
                    (q[3] - q[1] + g * q[3]) / r[2], (q[7] - q[1] + h * q[7]) / r[5], q[1], g / r[2], h / r[5], 1});
            return true;
        }
    }

    /** Records each drawn bitmap, its corners on the canvas and the faces' top (legacy graphics draw no pixels). */
    static class Shot extends Canvas {
        final List<Bitmap> bitmaps = new ArrayList<>();
        final List<float[]> quads = new ArrayList<>();
        /**
         * Starts at the canvas bottom and only decreases, so a smaller top means a cube that
         * reaches higher.
         */
        float top = H;

        Shot() {
            super(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawBitmap(Bitmap b, Matrix m, Paint p) {
            float[] v = new float[9], q = new float[8];
            m.getValues(v);
            for (int k = 0; k < 8; k += 2) {
                // k = 0, 2, 4, 6 picks the corners (0,0), (w,0), (w,h), (0,h); z is the
                // perspective divisor.
                float x = k % 6 > 0 ? b.getWidth() : 0, y = k > 2 ? b.getHeight() : 0, z = v[6] * x + v[7] * y + v[8];
                q[k] = (v[0] * x + v[1] * y + v[2]) / z;
                q[k + 1] = (v[3] * x + v[4] * y + v[5]) / z;
                // The first bitmap drawn is the background, so it is left out of top.
                top = quads.isEmpty() ? top : Math.min(top, q[k + 1]);
            }
            bitmaps.add(b);
            quads.add(q);
        }
    }

    /** Whether the points x, y, ... all lie in quad q. */
    static boolean inside(float[] q, float... p) {
        boolean in = true;
        for (int i = 0; i < p.length; i += 2) {
            for (int k = 0, j = 2; k < 8; k += 2, j = (k + 2) % 8) {
                in &= (q[j] - q[k]) * (p[i + 1] - q[k + 1]) - (q[j + 1] - q[k + 1]) * (p[i] - q[k]) > -1;
            }
        }
        return in;
    }

    /** Saves the faces (front red, others blue) and a grey imgBG.jpg, sets the settings, starts the engine. */
    CubeEngine engine(String... settings) throws Exception {
        new StoragePaths(app);
        File dir = new File(StoragePaths.folderPath);
        dir.mkdirs();
        for (int i = 0; i < 7; i++) {
            // Values of i from 0 to 5 write mypic1..6.jpg, and i = 6 writes imgBG.jpg; face 1 is
            // red, the other faces blue and the background grey.
            try (FileOutputStream out = new FileOutputStream(new File(dir, (i < 6 ? "mypic" + (i + 1) : "imgBG") + ".jpg"))) {
                Bitmap.createBitmap(new int[] {i == 0 ? Color.RED : i < 6 ? Color.BLUE : Color.GRAY}, 1, 1, Bitmap.Config.ARGB_8888)
                        .compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
        // Cleared first so settings from an earlier engine do not carry over; a call with no
        // settings leaves every one at its default.
        SharedPreferences.Editor edit = prefs.edit().clear();
        for (int i = 0; i < settings.length; i += 2) {
            edit.putString(settings[i], settings[i + 1]);
        }
        edit.commit();
        return (CubeEngine) Robolectric.setupService(GalaxyCubeLaucher.class).onCreateEngine();
    }

    /** What the engine draws after n more steps. */
    static Shot shot(CubeEngine engine, int n) {
        for (int i = 0; i < n; i++) {
            engine.step();
        }
        Shot s = new Shot();
        engine.draw(s);
        return s;
    }

    /** The background (own picture, drawable N, none = first) covers the canvas, turning only if background_rotated is "yes"; front face at the centre. */
    @Test
    public void drawsBackgroundAndFaces() throws Exception {
        for (String source : new String[] {"", "2", "20", "0"}) {
            CubeEngine e = engine("wallpaper_bgs", source);
            Shot s = shot(e, 0);
            // An empty value falls back to drawable 1, 0 means the saved imgBG.jpg, and other
            // values index IMAGES counting from 1.
            int n = source.isEmpty() ? 1 : Integer.parseInt(source);
            assertTrue(s.bitmaps.get(0).sameAs(n == 0 ? BitmapFactory.decodeFile(StoragePaths.folderPath + "/imgBG.jpg")
                    : BitmapFactory.decodeResource(app.getResources(), new GalaxyBackGroundActivity().IMAGES[n - 1])));
            // The background quad covers all four canvas corners, and the first face quad covers
            // the centre.
            assertTrue(inside(s.quads.get(0), CORNERS) && inside(s.quads.get(1), W / 2f, H / 2f));
            // Masking to the top two bits of each channel absorbs JPEG error; 0xC00000 means
            // strong red with little green or blue, which is mypic1.
            assertEquals(0xC00000, s.bitmaps.get(1).getPixel(0, 0) & 0xC0C0C0);
            // Without background_rotated, the background is still in the same place after 900
            // steps.
            assertArrayEquals(s.quads.get(0), shot(e, 900).quads.get(0), 0.01f);
        }
        CubeEngine turning = engine("background_rotated", "yes");
        float x = shot(turning, 0).quads.get(0)[0];
        // Even while turning, the background still covers the canvas after 225 steps.
        assertTrue(inside(shot(turning, 225).quads.get(0), CORNERS));
        // After 675 steps its first corner's x is mirrored to W - x, within 0.1.
        assertEquals(W - x, shot(turning, 675).quads.get(0)[0], 0.1f);
    }

    /** Rule: cube_size small < medium < large; cube_rotated none = still, spin = turns in place, bounce or unset = rises; cube_number adds cubes. */
    @Test
    public void settingsChangeSizeAndMotion() throws Exception {
        float small = shot(engine("cube_size", "small"), 0).top, medium = shot(engine(), 0).top;
        // Larger cubes reach higher, so top falls from small to medium (the default) to large,
        // each time by more than 5 pixels.
        assertTrue(small > medium + 5 && medium > shot(engine("cube_size", "large"), 0).top + 5);

        CubeEngine none = engine("cube_rotated", "none");
        // With no motion, every quad is identical after 12 steps.
        assertArrayEquals(shot(none, 0).quads.toArray(), shot(none, 12).quads.toArray());

        CubeEngine spin = engine("cube_rotated", "spin");
        Shot a = shot(spin, 0), b = shot(spin, 12);
        // Spin moves the first face's first corner by more than 1 pixel while the top stays within
        // 15 pixels, so the cube turns in place.
        assertNotEquals(a.quads.get(1)[0], b.quads.get(1)[0], 1);
        assertEquals(a.top, b.top, 15);

        for (CubeEngine bounce : new CubeEngine[] {engine("cube_rotated", "bounce"), engine()}) {
            assertEquals("bounce", bounce.cubeMotion);
            // Bounce, which is also the default, lifts the top by more than H / 5 = 60 pixels in
            // 12 steps.
            assertTrue(shot(bounce, 0).top - shot(bounce, 12).top > H / 5);
        }

        // The point (176, 150) lies outside the single default cube but inside one of three cubes.
        assertFalse(inside(shot(engine(), 0).quads.get(1), 176, H / 2));
        assertTrue(inside(shot(engine("cube_number", "3"), 0).quads.get(1), 176, H / 2));
    }

    /** Rule: visible starts the ~25 fps timer (re-reading settings), hidden/surface destroyed/destroyed stop it; changeinsidephoto "true" reloads once. */
    @Test
    public void visibilityStartsAndStopsTimer() throws Exception {
        CubeEngine e = engine();
        // Changed after the engine was made, to show that becoming visible reads the settings
        // again.
        prefs.edit().putString("cube_size", "large").commit();
        e.onVisibilityChanged(true);
        assertEquals("large", e.cubeSize);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // One second at about 25 frames per second gives 24 to 27 frames, allowing for timer
        // rounding.
        assertTrue(String.valueOf(e.frame), e.frame >= 24 && e.frame <= 27);
        e.onVisibilityChanged(false);
        int frame = e.frame;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Once hidden, no frames are drawn in the next second.
        assertEquals(frame, e.frame);
        e.onVisibilityChanged(true);
        // Visible again, and then a destroyed surface also stops the timer.
        e.onSurfaceDestroyed(e.getSurfaceHolder());
        frame = e.frame;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(frame, e.frame);
        e.onVisibilityChanged(true);
        // onDestroy also stops the timer, so the frame count stays where it was.
        e.onDestroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(frame, e.frame);

        // With changeinsidephoto set to "true", the next step reads the settings again and writes
        // the flag back to "false".
        prefs.edit().putString("cube_rotated", "spin").putString("changeinsidephoto", "true").commit();
        e.step();
        assertEquals("spin", e.cubeMotion);
        assertEquals("false", prefs.getString("changeinsidephoto", ""));
    }
}
