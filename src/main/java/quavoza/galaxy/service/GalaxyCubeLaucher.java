package quavoza.galaxy.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.File;

import prefs.PrefsHelper;
import quavoza.livewall.galaxycubelivewallpaper.GalaxyBackGroundActivity;
import storage.StoragePaths;

/**
 * The live wallpaper: a cube textured with the six saved faces (plus a few smaller cubes) over the
 * chosen background, redrawn about 25 times a second while visible.
 */
public class GalaxyCubeLaucher extends WallpaperService {
    public static final long FRAME_MS = 40;

    /** Cube corners: bit 2 = x, bit 1 = y, bit 0 = z, a set bit meaning +1 (y points down, z away). */
    static final float[][] CORNERS = new float[8][];
    /**
     * Each face's corners as seen from outside, in the order top-left, top-right, bottom-right,
     * bottom-left of its picture: front, right, back, left, top, bottom (mypic1..6).
     */
    static final int[][] FACES = {{0, 4, 6, 2}, {4, 5, 7, 6}, {5, 1, 3, 7}, {1, 0, 2, 3}, {1, 5, 4, 0}, {2, 6, 7, 3}};
    /** Viewer distance from the cube's centre, in half edges. */
    static final float EYE = 4f;

    static {
        for (int i = 0; i < 8; i++) {
            CORNERS[i] = new float[] {(i & 4) != 0 ? 1 : -1, (i & 2) != 0 ? 1 : -1, (i & 1) != 0 ? 1 : -1};
        }
    }

    /** The background screen's 20 drawables in its order; IMAGES is a plain field, so a bare instance will do. */
    final int[] backgrounds = new GalaxyBackGroundActivity().IMAGES;

    @Override
    public Engine onCreateEngine() {
        return new CubeEngine();
    }

    public class CubeEngine extends Engine implements Runnable {
        public final Handler handler = new Handler(Looper.getMainLooper());
        public boolean visible;
        /** Frames drawn so far; all motion is a function of it. */
        public int frame;
        public final Bitmap[] faces = new Bitmap[6];
        public Bitmap background;
        public boolean backgroundTurns;
        public String cubeSize = "medium";
        public String cubeMotion = "bounce";
        public int smallCubes;

        final PrefsHelper prefs = new PrefsHelper(GalaxyCubeLaucher.this);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        final Matrix matrix = new Matrix();
        final Path path = new Path();
        final float[] points = new float[16];
        final float[] quad = new float[8];
        final float[] pictureCorners = new float[8];

        public CubeEngine() {
            reload();
        }

        /** Reads the settings, the six faces and the background again. */
        public void reload() {
            new StoragePaths(GalaxyCubeLaucher.this);
            if ("true".equals(prefs.getString("changeinsidephoto"))) {
                prefs.putString("changeinsidephoto", "false");
            }
            String size = prefs.getString("cube_size");
            cubeSize = size.equals("small") || size.equals("large") ? size : "medium";
            String motion = prefs.getString("cube_rotated");
            cubeMotion = motion.equals("spin") || motion.equals("none") ? motion : "bounce";
            backgroundTurns = "yes".equals(prefs.getString("background_rotated"));
            smallCubes = Math.max(0, Math.min(5, number(prefs.getString("cube_number"), 0)));
            for (int i = 0; i < 6; i++) {
                faces[i] = decode(StoragePaths.folderPath + "/mypic" + (i + 1) + ".jpg", 0, 512);
            }
            DisplayMetrics screen = getResources().getDisplayMetrics();
            int side = Math.max(screen.widthPixels, screen.heightPixels);
            int bg = number(prefs.getString("wallpaper_bgs"), 1);
            background = bg == 0 ? decode(StoragePaths.folderPath + "/imgBG.jpg", 0, side)
                    : decode(null, backgrounds[bg >= 1 && bg <= backgrounds.length ? bg - 1 : 0], side);
        }

        int number(String text, int fallback) {
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** Decodes a file (when path is set) or a resource, sampled down while both sides stay above max; null if missing. */
        Bitmap decode(String path, int res, int max) {
            if (path != null && !new File(path).exists()) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            load(path, res, options);
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= max && options.outHeight / (options.inSampleSize * 2) >= max) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            return load(path, res, options);
        }

        Bitmap load(String path, int res, BitmapFactory.Options options) {
            return path != null ? BitmapFactory.decodeFile(path, options) : BitmapFactory.decodeResource(getResources(), res, options);
        }

        /** Advances the animation one frame, reloading first if the main menu asked for it. */
        public void step() {
            if ("true".equals(prefs.getString("changeinsidephoto"))) {
                reload();
            }
            frame++;
        }

        /** Draws the frame for the current animation state. */
        public void draw(Canvas canvas) {
            int w = canvas.getWidth();
            int h = canvas.getHeight();
            canvas.drawColor(Color.BLACK);
            if (background != null) {
                // Covers the canvas; when turning, covers its diagonal so no corner shows.
                float cover = backgroundTurns ? (float) Math.hypot(w, h) : 0;
                float scale = Math.max(Math.max(w, cover) / background.getWidth(), Math.max(h, cover) / background.getHeight());
                matrix.setTranslate(-background.getWidth() / 2f, -background.getHeight() / 2f);
                matrix.postScale(scale, scale);
                if (backgroundTurns) {
                    matrix.postRotate(frame * 0.2f);
                }
                matrix.postTranslate(w / 2f, h / 2f);
                canvas.drawBitmap(background, matrix, paint);
            }
            boolean moving = !cubeMotion.equals("none");
            float t = moving ? frame : 0;
            float size = Math.min(w, h) * (cubeSize.equals("small") ? 0.1f : cubeSize.equals("large") ? 0.2f : 0.15f);
            // The small cubes circle the big one, drawn first so it stays in front.
            for (int i = 0; i < smallCubes; i++) {
                double angle = 2 * Math.PI * i / smallCubes + t * 0.01;
                drawCube(canvas, w / 2f + 0.38f * w * (float) Math.cos(angle), h / 2f + 0.38f * h * (float) Math.sin(angle),
                        size * 0.35f, 25 + t * 1.5f, 35 - t * 3);
            }
            float lift = cubeMotion.equals("bounce") ? Math.abs((float) Math.sin(frame * Math.PI / 25)) * 0.25f * h : 0;
            drawCube(canvas, w / 2f, h / 2f - lift, size, 25 + t * 0.5f, 35 + t * 2);
        }

        /** Draws a cube of half edge size (pixels) centred at cx, cy, turned by the angles in degrees about x and y. */
        void drawCube(Canvas canvas, float cx, float cy, float size, float tiltX, float turnY) {
            double ax = Math.toRadians(tiltX);
            double ay = Math.toRadians(turnY);
            for (int i = 0; i < 8; i++) {
                float[] c = CORNERS[i];
                double x = c[0] * Math.cos(ay) + c[2] * Math.sin(ay);
                double z = -c[0] * Math.sin(ay) + c[2] * Math.cos(ay);
                double y = c[1] * Math.cos(ax) - z * Math.sin(ax);
                z = c[1] * Math.sin(ax) + z * Math.cos(ax);
                double k = size * EYE / (EYE + z);
                points[2 * i] = cx + (float) (x * k);
                points[2 * i + 1] = cy + (float) (y * k);
            }
            for (int f = 0; f < 6; f++) {
                float area = 0;
                for (int j = 0; j < 4; j++) {
                    int a = FACES[f][j];
                    int b = FACES[f][(j + 1) % 4];
                    quad[2 * j] = points[2 * a];
                    quad[2 * j + 1] = points[2 * a + 1];
                    area += points[2 * a] * points[2 * b + 1] - points[2 * b] * points[2 * a + 1];
                }
                if (area <= 0) {
                    continue; // faces away from the viewer
                }
                Bitmap face = faces[f];
                if (face != null) {
                    pictureCorners[2] = pictureCorners[4] = face.getWidth();
                    pictureCorners[5] = pictureCorners[7] = face.getHeight();
                    matrix.setPolyToPoly(pictureCorners, 0, quad, 0, 4);
                    canvas.drawBitmap(face, matrix, paint);
                } else {
                    path.rewind();
                    path.moveTo(quad[0], quad[1]);
                    path.lineTo(quad[2], quad[3]);
                    path.lineTo(quad[4], quad[5]);
                    path.lineTo(quad[6], quad[7]);
                    path.close();
                    paint.setColor(Color.DKGRAY);
                    canvas.drawPath(path, paint);
                }
            }
        }

        /** One timer tick: advance, draw on the surface, and come back in FRAME_MS while visible. */
        @Override
        public void run() {
            step();
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = null;
            try {
                canvas = holder.lockCanvas();
                if (canvas != null) {
                    draw(canvas);
                }
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            handler.removeCallbacks(this);
            if (visible) {
                handler.postDelayed(this, FRAME_MS);
            }
        }

        @Override
        public void onVisibilityChanged(boolean isVisible) {
            visible = isVisible;
            handler.removeCallbacks(this);
            if (isVisible) {
                reload();
                handler.post(this);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            stop();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            stop();
            super.onDestroy();
        }

        void stop() {
            visible = false;
            handler.removeCallbacks(this);
        }
    }
}
