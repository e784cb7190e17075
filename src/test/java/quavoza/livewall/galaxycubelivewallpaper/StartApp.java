/*
 * Resolves the launcher from the package manager and builds it through setup, so its lifecycle
 * runs to resumed. It then answers the splash's permission request as granted and advances the
 * main looper. The intent the splash starts is built into the next activity. That activity is cast
 * to GalaxyMainMenuActivity, so any other next screen fails here with ClassCastException.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Starts the app as a user would (README: mvn -q test -Dtest=StartApp): the manifest's launcher
 * activity, Allow on its permission request, then the splash's wait; prints the screen showing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line would then throw NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Showing: " + splash.getClass().getSimpleName());
        // Null if the splash requested no permission during setup, which makes the loop below
        // throw.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        for (String permission : request.requestedPermissions) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        // A new int array holds zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // result reads as granted.
        int[] granted = new int[request.requestedPermissions.length];
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // The main looper is paused, so only tasks due within 3 seconds run; a longer splash delay
        // leaves next null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<?> screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        // Runs tasks that the new screen posted to the main looper while it was being set up.
        shadowOf(Looper.getMainLooper()).idle();
        GalaxyMainMenuActivity menu = (GalaxyMainMenuActivity) screen.get();
        System.out.println("Showing: " + menu.getClass().getSimpleName() + ", themes: " + menu.listView.getAdapter().getCount()
                + " " + java.util.Arrays.toString(menu.names) + ", splash finished: " + splash.isFinishing());
    }
}
