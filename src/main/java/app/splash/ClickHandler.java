/*
 * Handles two buttons of the image display screen by mode. Mode 0 goes back; any other mode
 * snapshots the frame layout into WallpaperStore.editedBitmap, returns RESULT_OK and finishes.
 */
package app.splash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import quavoza.livewall.galaxycubelivewallpaper.GalaxyImageDisplayActivity;

import wallpaper.WallpaperStore;

public final class ClickHandler implements View.OnClickListener {

    public final GalaxyImageDisplayActivity activity;
    public final int mode;

    public ClickHandler(GalaxyImageDisplayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                activity.frameLayout.setDrawingCacheEnabled(true);
                activity.frameLayout.refreshDrawableState();
                activity.frameLayout.buildDrawingCache();
                Bitmap.createBitmap(activity.frameLayout.getWidth(), activity.frameLayout.getHeight(), Bitmap.Config.RGB_565);
                // The copy is made while the drawing cache is still enabled, because disabling it
                // on the next line releases the cached bitmap.
                WallpaperStore.editedBitmap = Bitmap.createBitmap(activity.frameLayout.getDrawingCache());
                activity.frameLayout.setDrawingCacheEnabled(false);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();

        }
    }
}
