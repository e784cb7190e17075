/*
 * Reacts to taps on two image lists, chosen by mode. Mode 0 sets the display screen's container
 * background from the tapped 3DPhoto asset, or from WallpaperStore.editedBitmap at position 0,
 * then records the row in AppFlags.photoRow. Any other mode loads the tapped CubImage asset into
 * WallpaperStore.cubeBitmap, removes saved mypic files, writes the six cube faces, shows a toast
 * with the result and records the row in AppFlags.themeRow. In both modes notifyDataSetChanged
 * makes the list redraw its highlight.
 */
package app.splash;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bumptech.glide.AppFlags;

import imaging.BitmapLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import quavoza.livewall.galaxycubelivewallpaper.GalaxyImageDisplayActivity;
import quavoza.livewall.galaxycubelivewallpaper.GalaxyMainMenuActivity;

import storage.StoragePaths;

import wallpaper.WallpaperStore;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {

    public final Activity activity;
    public final int mode;

    public ItemClickHandler(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                final GalaxyImageDisplayActivity galaxyImageDisplayActivity = (GalaxyImageDisplayActivity) activity;
                try {
                    // Row 0 uses the edited bitmap instead of an asset, so assetNames[0] is never
                    // read here.
                    if (position == 0) {
                        galaxyImageDisplayActivity.containerLayout.setBackground(new BitmapDrawable(WallpaperStore.editedBitmap));
                    } else {
                        // try-with-resources closes the stream once decoding ends, and the decoded
                        // bitmap is kept in backgroundDrawable.
                        try (InputStream in = galaxyImageDisplayActivity.getAssets().open("3DPhoto/" + galaxyImageDisplayActivity.assetNames[position])) {
                            galaxyImageDisplayActivity.backgroundDrawable = new BitmapDrawable(BitmapFactory.decodeStream(in));
                        }
                        galaxyImageDisplayActivity.containerLayout.setBackground(galaxyImageDisplayActivity.backgroundDrawable);
                    }
                    AppFlags.photoRow = position;
                    galaxyImageDisplayActivity.imageAdapter.notifyDataSetChanged();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;

            default:
                GalaxyMainMenuActivity activity =   (GalaxyMainMenuActivity) this.activity;

                // The asset path is CubImage/ plus names[position]; for example, names[2] =
                // "c.jpg" opens CubImage/c.jpg.
                try (InputStream in = activity.getAssets().open("CubImage/" + activity.names[position])) {
                    WallpaperStore.cubeBitmap = BitmapFactory.decodeStream(in);
                    final File imgMypic = new File(StoragePaths.folderPath);
                    if (imgMypic.exists()) {
                        // list() returns null when the directory cannot be read, and the next
                        // check skips that case.
                        final String[] files = imgMypic.list();
                        if (files != null) {
                            for (String file : files) {
                                // Any file whose name starts with mypic is removed, such as
                                // mypic1.jpg to mypic6.jpg, which clears the custom faces before
                                // the new cube is written.
                                if (file.startsWith("mypic")) {
                                    final File mypic = new File(StoragePaths.folderPath + File.separator + file);
                                    if (mypic.exists()) {
                                        mypic.delete();
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Returning here skips the face saving, the toast and the themeRow update when
                    // the asset or folder step fails.
                    return;
                }

                // Saves faces 1 through 6 in order. A failure on one face does not stop the loop,
                // and the toast after it then says the cube was not set.
                int i = 1;
                boolean failed = false;

                do {
                    try {
                        BitmapLoader.saveFace(i);
                    } catch (Exception e) {
                        failed = true;
                    }
                    ++i;
                } while (i <= 6);
                Toast.makeText(activity.getApplicationContext(), failed ? "Cube not set" : "Cube Successfully Set", Toast.LENGTH_LONG).show();

                // ImageAdapter with rowType 0 highlights the row that matches AppFlags.themeRow; the
                // notify call redraws it.
                AppFlags.themeRow = position;
                activity.adapter.notifyDataSetChanged();

        }
    }
}
