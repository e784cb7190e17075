package permissions;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

/** Checks and asks again for the storage or media permission the splash asks for. */
public class PermissionHelper {
    public static int check(Activity activity) {
        return activity.checkSelfPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestWrite(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 101);
    }

    public static void requestRead(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 102);
    }
}
