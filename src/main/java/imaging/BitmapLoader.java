package imaging;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import storage.StoragePaths;
import wallpaper.WallpaperStore;

/**
 * Bitmap helpers for the saved cube faces: face i is the file mypic<i>.jpg in the storage folder.
 */
public class BitmapLoader {
    /** Longest side of a saved face or background. */
    public static final int MAX_SIZE = 1024;

    public static void log(int priority, Throwable error, String message) {
        Log.println(priority, "BitmapLoader", error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }

    public static String getThumbnailUrl(int face) {
        return StoragePaths.folderPath + File.separator + "mypic" + face + ".jpg";
    }

    /**
     * First start: saves face i from the theme preview, keeping a face that is already saved. It
     * never throws, since the caller's loop only moves on when it returns.
     */
    public static void saveStartFace(int face) {
        try {
            if (!new File(getThumbnailUrl(face)).exists()) {
                save(WallpaperStore.previewBitmap, face);
            }
        } catch (Exception e) {
            log(Log.WARN, e, "Face " + face + " not saved");
        }
    }

    /** Saves face i from the picked theme's bitmap. */
    public static void saveFace(int face) throws IOException {
        save(WallpaperStore.cubeBitmap, face);
    }

    private static void save(Bitmap bitmap, int face) throws IOException {
        WallpaperStore.createAppFolder();
        try (FileOutputStream out = new FileOutputStream(getThumbnailUrl(face))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** A new bitmap no larger than MAX_SIZE on its longest side (a copy when already small); the caller may recycle it. */
    public static Bitmap resize(Bitmap bitmap) {
        float scale = MAX_SIZE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale >= 1) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
