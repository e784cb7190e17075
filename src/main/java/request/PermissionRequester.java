package request;

import android.app.Activity;

import common.AdSettingsRequest;

/**
 * Asks for the permissions under request code 201, whose answer reaches the activity's
 * onRequestPermissionsResult, then runs the callback.
 */
public class PermissionRequester {
    public static void request(Activity activity, String[] permissions, Object unused, AdSettingsRequest callback) {
        activity.requestPermissions(permissions, 201);
        callback.run();
    }
}
