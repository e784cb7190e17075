package storage;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * Holds the app's storage folder, where the cube faces and the own background are saved; as an
 * image loader file-name generator it names cached files by the hash of their URI.
 */
public class StoragePaths implements FileNameGenerator {
    public static String folderPath;

    public StoragePaths(Context context) {
        folderPath = context.getExternalFilesDir(null).getAbsolutePath() + "/GalaxyCube";
    }

    public StoragePaths(int kind) {
    }

    @Override
    public String generate(String imageUri) {
        return String.valueOf(imageUri.hashCode());
    }
}
