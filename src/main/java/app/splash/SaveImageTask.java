/*
 * Saves a bitmap as a JPEG in StoragePaths.folderPath in the background while a non-cancelable
 * progress dialog is shown. Mode 0 writes WallpaperStore.editedBitmap to the mypic file for the
 * cube image screen's selected category and then restarts that screen. Any other mode writes the
 * main menu's loaded image to imgBG.jpg, stores a preference and reports the result. AsyncTask
 * runs onPreExecute on the UI thread, then doInBackground on a worker thread, then onPostExecute
 * on the UI thread, so progressDialog and saved are set before they are read.
 */
package app.splash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import imaging.BitmapLoader;

import java.io.File;
import java.io.FileOutputStream;

import quavoza.livewall.galaxycubelivewallpaper.GalaxyCubeImageActivity;
import quavoza.livewall.galaxycubelivewallpaper.GalaxyMainMenuActivity;
import quavoza.livewall.galaxycubelivewallpaper.R;

import storage.StoragePaths;

import wallpaper.WallpaperStore;

public final class SaveImageTask extends AsyncTask<Void, Void, Void> {

    public final Activity activity;
    public ProgressDialog progressDialog;
    /**
     * Chooses both the branch in each phase and the type that activity is cast to:
     * GalaxyCubeImageActivity for 0 and GalaxyMainMenuActivity otherwise.
     */
    public final int mode;
    /** Set once imgBG.jpg is written; a failed write stores no setting and reports no success. */
    public boolean saved;
    public SaveImageTask(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                final GalaxyCubeImageActivity imgActivity = (GalaxyCubeImageActivity) activity;
                progressDialog = new ProgressDialog(imgActivity);

                progressDialog.setMessage(imgActivity.getResources().getString(R.string.Loading_Image));
                progressDialog.setCancelable(false);
                progressDialog.show();

                // For selectedCategory 3 this deletes folderPath/mypic3.jpg, so the old face is
                // gone even if the later write fails.
                File file = new File(new StringBuilder().append(StoragePaths.folderPath).append(File.separator).append("mypic").append(imgActivity.selectedCategory).append(".jpg").toString());
                if (file.exists()) {
                    file.delete();
                    break;
                }

                break;
            default:
                super.onPreExecute();
                final GalaxyMainMenuActivity activity = (GalaxyMainMenuActivity) this.activity;
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage(activity.getResources().getString(R.string.Loading_Image));
                progressDialog.setCancelable(false);
                progressDialog.show();
        }
    }

    @Override
    public final Void doInBackground(Void... params) {

        switch (mode) {
            case 0:
                // In both modes init runs on the worker thread before any bitmap is resized.
                WallpaperStore.init();
                Bitmap resizedImage = BitmapLoader.resize(WallpaperStore.editedBitmap);
                int selectedCategory = ((GalaxyCubeImageActivity) activity).selectedCategory;
                String storageDir = StoragePaths.folderPath;
                File file = null;
                // Categories 1 to 6 map to mypic1.jpg to mypic6.jpg. Any other value leaves file
                // null, so opening the stream throws and the catch below logs it.
                if (selectedCategory == 1) {
                    file = new File(storageDir, "mypic1.jpg");
                } else if (selectedCategory == 2) {
                    file = new File(storageDir, "mypic2.jpg");
                } else if (selectedCategory == 3) {
                    file = new File(storageDir, "mypic3.jpg");
                } else if (selectedCategory == 4) {
                    file = new File(storageDir, "mypic4.jpg");
                } else if (selectedCategory == 5) {
                    file = new File(storageDir, "mypic5.jpg");
                } else if (selectedCategory == 6) {
                    file = new File(storageDir, "mypic6.jpg");
                }
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    Log.i("File ", "" + file.getAbsolutePath());
                    // Quality is 70 out of 100. A failure while writing is logged, and the task
                    // still goes on to restart the screen.
                    resizedImage.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream);
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The bitmap returned by resize is recycled once the stream has closed.
                resizedImage.recycle();
                break;
            default:
                WallpaperStore.init();
                String backgroundDir = StoragePaths.folderPath;
                File imgBGFile = new File(backgroundDir + File.separator + "imgBG.jpg");
                // The old imgBG.jpg is removed first, so a failed write leaves no background file.
                if (imgBGFile.exists()) {
                    imgBGFile.delete();
                }

                Bitmap bitmap = BitmapLoader.resize(((GalaxyMainMenuActivity) activity).loadedImage);
                try (FileOutputStream fos = new FileOutputStream(new File(StoragePaths.folderPath + File.separator + "imgBG.jpg"))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                    fos.flush();
                    // Set only after compress and flush finish without throwing; onPostExecute
                    // reads it to choose the toast.
                    saved = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bitmap.recycle();
                // The scan is requested whether or not the write succeeded, and its callback does
                // nothing.
                MediaScannerConnection.scanFile(activity, new String[]{StoragePaths.folderPath + File.separator + "imgBG.jpg"}, null, new ScanListener());
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        switch (mode) {
            case 0:
                super.onPostExecute(result);
                progressDialog.dismiss();
                final GalaxyCubeImageActivity imageActivity = (GalaxyCubeImageActivity) activity;
                // Finishing and then starting the same intent with zero transitions reloads the
                // screen without animation.
                imageActivity.finish();
                imageActivity.overridePendingTransition(0, 0);
                imageActivity.startActivity(imageActivity.getIntent());
                imageActivity.overridePendingTransition(0, 0);
                break;
            default:
                super.onPostExecute(result);
                progressDialog.dismiss();
                if (!saved) {
                    Toast.makeText(activity, "Wallpaper not set", Toast.LENGTH_SHORT).show();
                    break;
                }
                GalaxyMainMenuActivity mainMenuActivity = (GalaxyMainMenuActivity) activity;
                SharedPreferences sp2 = mainMenuActivity.getSharedPreferences("SharePrefCube", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp2.edit();
                // commit writes the preference synchronously on the UI thread before the success
                // toast.
                editor.putString("wallpaper_bgs", "0");
                editor.commit();

                Toast.makeText(activity, R.string.Wallpaper_set, Toast.LENGTH_SHORT).show();

        }
    }
}
