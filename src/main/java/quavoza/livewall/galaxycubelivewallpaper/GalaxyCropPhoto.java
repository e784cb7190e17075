/*
 * Lets the user crop the image at WallpaperStore.selectedUri to a square and hands the crop on
 * through WallpaperStore.croppedBitmap. onCreate passes the URI and the screen height to
 * UriBitmapDecoder.decodeSampled, makes a mutable ARGB_8888 copy and shows it in the
 * CropImageView. The rotate buttons replace the shown image with the current crop turned by 90
 * degrees. OK stores the crop, sets RESULT_OK and leaves through onBackPressed, while the back
 * button leaves without setting a result.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import wallpaper.WallpaperStore;

import ads.adapter.AdManager;
import ads.adapter.StoreLauncher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;

import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropOverlayView;

import java.io.IOException;

import imaging.UriBitmapDecoder;

public class GalaxyCropPhoto extends Activity implements View.OnClickListener {
    public AdManager helper;
    public Bitmap bitmap;
    public Uri imageUri;
    public int screenHeight;
    public ImageButton backBtn;
    public ImageButton rotateLeftBtn;
    public ImageButton okBtn;
    public ImageButton rotateRightBtn;
    public CropImageView cImgView;
    
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, the ad manager and this activity are handed to
        // StoreLauncher.exit.
        StoreLauncher.exit(this.helper, this);
    }
    
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; an id other than the four buttons does nothing.
        if (view.getId() != R.id.back_btn) {
            if (view.getId() != R.id.ok_btn) {
                if (view.getId() != R.id.rotate_left) {
                    if (view.getId() == R.id.rotate_right) {
                        // Rotation works on the cropped area, not the whole image, so each turn
                        // keeps only what was inside the frame; a positive angle turns it
                        // clockwise.
                        Bitmap croppedImage = this.cImgView.getCroppedImage();
                        Matrix matrix = new Matrix();
                        matrix.preRotate(90f);
                        this.cImgView.setImageBitmap(Bitmap.createBitmap(croppedImage, 0, 0, croppedImage.getWidth(), croppedImage.getHeight(), matrix, true));
                    }
                } else {
                    Bitmap croppedImage = this.cImgView.getCroppedImage();
                    Matrix matrix = new Matrix();
                    // The negative angle turns the crop 90 degrees counterclockwise.
                    matrix.preRotate(-90f);
                    this.cImgView.setImageBitmap(Bitmap.createBitmap(croppedImage, 0, 0, croppedImage.getWidth(), croppedImage.getHeight(), matrix, true));
                }
            } else {
                // The crop is stored before leaving so the next screen can read it, and setResult
                // comes before onBackPressed so RESULT_OK is the result delivered when the
                // activity finishes.
                WallpaperStore.croppedBitmap = this.cImgView.getCroppedImage();
                this.setResult(RESULT_OK);
                this.onBackPressed();
            }
        } else {
            // No setResult is called on this path, so the caller receives the default
            // RESULT_CANCELED and its chain stops.
            this.onBackPressed();
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_crop_photo);
        this.helper = new AdManager(0);
        this.backBtn = this.findViewById(R.id.back_btn);
        this.okBtn = this.findViewById(R.id.ok_btn);
        this.rotateRightBtn = this.findViewById(R.id.rotate_right);
        this.rotateLeftBtn = this.findViewById(R.id.rotate_left);
        this.cImgView = this.findViewById(R.id.cropImageView);
        this.cImgView.setFixedAspectRatio(true);
        // lock the crop frame to a square
        CropOverlayView overlay = this.cImgView.i;
        overlay.setAspectRatioX(10);
        overlay.setAspectRatioY(10);
        overlay.setFixedAspectRatio(true);
        DisplayMetrics displayMetrics = this.getApplicationContext().getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        this.getIntent().getBooleanExtra("isFromMain", false);
        Uri selectedUri = WallpaperStore.selectedUri;
        // If selectedUri is null, bitmap keeps its earlier value, which is null on a fresh
        // activity, and the view receives that. If decoding throws, the screen closes (cancelled).
        if (selectedUri != null) {
            this.imageUri = selectedUri;
            try {
                this.bitmap = UriBitmapDecoder.decodeSampled(this.getApplicationContext(), this.imageUri, this.screenHeight);
                // The second argument makes the copy mutable.
                this.bitmap = this.bitmap.copy(Bitmap.Config.ARGB_8888, true);
            } catch (IOException e) {
                e.printStackTrace();
                this.finish();
            }
        }
        this.cImgView.setImageBitmap(this.bitmap);
        this.okBtn.setOnClickListener(this);
        this.rotateLeftBtn.setOnClickListener(this);
        this.rotateRightBtn.setOnClickListener(this);
        this.backBtn.setOnClickListener(this);
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
