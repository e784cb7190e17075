package wallpaper;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import storage.StoragePaths;

/**
 * Hands the picked image and the bitmaps of each step (crop, edit, theme) from one screen to the
 * next.
 */
public class WallpaperStore {
    public static Uri selectedUri;
    public static Bitmap croppedBitmap;
    public static Bitmap editedBitmap;
    public static Bitmap cubeBitmap;
    public static Bitmap previewBitmap;

    /** Makes sure the app's storage folder exists before anything is saved in it. */
    public static void init() {
        createAppFolder();
    }

    public static void createAppFolder() {
        new File(StoragePaths.folderPath).mkdirs();
    }
}
