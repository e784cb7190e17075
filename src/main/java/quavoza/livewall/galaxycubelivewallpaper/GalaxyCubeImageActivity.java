/*
 * Presents six picture tiles, each built from a thumbnail, a label and a container layout, and
 * drives a chain of screens from a tap to a saved image. onCreate fills every thumbnail through
 * loadThumbnail with BitmapLoader.getThumbnailUrl(1 to 6) and routes all eighteen views to
 * onClick. onClick records the tile number in selectedCategory and opens the system image picker.
 * onActivityResult advances by request code: 1001 (picked image) opens GalaxyCropPhoto, 100 (crop
 * done) opens GalaxyImageDisplayActivity, and 200 (display done) runs SaveImageTask. The picked
 * URI reaches the crop screen through WallpaperStore.selectedUri.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import ads.adapter.AdManager;
import ads.adapter.StoreLauncher;

import app.splash.SaveImageTask;

import navigation.NavigationClickListener;

import wallpaper.WallpaperStore;

import cache.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import bitmap.CenterCropTransformation;
import bitmap.CenterInsideTransformation;
import bitmap.DownsampleStrategy;
import bitmap.FitCenterTransformation;

import keys.OptionKeys;

import s1.a_2;

import imaging.BitmapLoader;

import util.Preconditions;
import util.ThreadUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class GalaxyCubeImageActivity extends Activity implements View.OnClickListener {
    public AdManager helper;
    public ImageView thumbnail1;
    public ImageView thumbnail2;
    public ImageView thumbnail3;
    public ImageView thumbnail4;
    public ImageView thumbnail5;
    public ImageView thumbnail6;
    public TextView label1;
    public TextView label2;
    public TextView label3;
    public TextView label4;
    public TextView label5;
    public TextView label6;
    public RelativeLayout tile1;
    public RelativeLayout tile2;
    public RelativeLayout tile3;
    public RelativeLayout tile4;
    public RelativeLayout tile5;
    public RelativeLayout tile6;
    public Toolbar toolbar;
    /**
     * Number 1 to 6 of the last tapped tile; starts at 1.
     */
    public int selectedCategory;
    
    public GalaxyCubeImageActivity() {
        this.selectedCategory = 1;
    }
    
    /**
     * Builds and starts a Glide request by hand. It gets a RequestManager for the application
     * context, creates a Drawable RequestBuilder for url, and applies ANIMATE_FLAG and
     * DiskCacheStrategy.b. It then picks scaling from the view's scale type and binds the request
     * to a target wrapping view. It must run on the main thread, which assertMainThread enforces,
     * and view must be non-null.
     */
    public final void loadThumbnail(ImageView view, String url) {
        Context applicationContext = this.getApplicationContext();
        // A null context fails here with the message below, before any Glide call.
        Preconditions.checkNotNull(applicationContext,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.get(applicationContext).l.b(applicationContext);
        a_2 options = (RequestBuilder) new RequestBuilder(requestManager.b, requestManager, Drawable.class, requestManager.i).w(url).i();
        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) options.l(OptionKeys.ANIMATE_FLAG, Boolean.TRUE)).d(DiskCacheStrategy.b)).n();
        ThreadUtils.assertMainThread();
        Preconditions.checkNotNull(view);
        a_2 scaledOptions;
        // downsampling follows the view's scale type
        if (!a_2.f(builder.b, 2048) && view.getScaleType() != null) {
            switch (view.getScaleType()) {
                case CENTER_CROP:
                    // Each case works on a clone, so builder keeps its own options and only
                    // scaledOptions carries the downsample strategy and transformation.
                    scaledOptions = builder.clone().g(DownsampleStrategy.CENTER_OUTSIDE, new CenterCropTransformation());
                    break;
                case CENTER_INSIDE:
                    scaledOptions = builder.clone().g(DownsampleStrategy.CENTER_INSIDE, new CenterInsideTransformation());
                    scaledOptions.v = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    scaledOptions = builder.clone().g(DownsampleStrategy.FIT_CENTER, new FitCenterTransformation());
                    scaledOptions.v = true;
                    break;
                // FIT_XY is handled the same way as CENTER_INSIDE.
                case FIT_XY:
                    scaledOptions = builder.clone().g(DownsampleStrategy.CENTER_INSIDE, new CenterInsideTransformation());
                    scaledOptions.v = true;
                    break;
                default:
                    // Other scale types, such as CENTER or MATRIX, get no extra scaling.
                    scaledOptions = builder;
                    break;
            }
        } else {
            scaledOptions = builder;
        }
        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = builder.z;
        t1.a_2 target;
        // A Bitmap transcodeClass gives a target built with 0, any Drawable subtype gives one
        // built with 1, and any other class throws IllegalArgumentException.
        if (bitmapClass.equals(transcodeClass)) {
            target = new t1.a_2(view, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new t1.a_2(view, 1);
        }
        // Starts the load into target, using the options picked above.
        builder.v(target, scaledOptions);
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancel at any step stops the chain there.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode != 100) {
                if (requestCode != 200) {
                    if (requestCode == 1001) {
                        try {
                            Uri uri = intent.getData();
                            String[] projection = new String[1];
                            projection[0] = MediaStore.Images.Media.DATA;
                            // The cursor is opened, moved to its first row and closed without
                            // reading a value; a null intent or null cursor throws here and lands
                            // in the catch, so the crop screen is not opened.
                            Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);
                            cursor.moveToFirst();
                            cursor.close();
                            // Must be set before GalaxyCropPhoto starts, because its onCreate
                            // reads it.
                            WallpaperStore.selectedUri = uri;
                            Intent cropIntent = new Intent(this, GalaxyCropPhoto.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            cropIntent.putExtra("isFromMain", true);
                            cropIntent.putExtra("camera", "gallery");
                            // The crop screen's RESULT_OK returns here as request 100.
                            this.startActivityForResult(cropIntent, 100);
                        } catch (Exception e) {
                            // a failed pick is ignored
                        }
                    }
                } else {
                    new SaveImageTask(this, 0).execute();
                }
            } else {
                // Request 200 comes back when the display screen finishes, and that return starts
                // the save.
                this.startActivityForResult(new Intent(this.getApplicationContext(), GalaxyImageDisplayActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 200);
            }
        }
    }
    
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        StoreLauncher.exit(this.helper, this);
    }
    
    @Override
    public void onClick(View view) {
        // A tile's thumbnail, label and container all map to the same number; for example, tapping
        // label4, thumbnail4 or tile4 gives 4. An id outside these eighteen leaves the previous
        // value.
        int id = view.getId();
        if (id == R.id.tile1) {
            this.selectedCategory = 1;
        } else if (id == R.id.thumbnail1) {
            this.selectedCategory = 1;
        } else if (id == R.id.label1) {
            this.selectedCategory = 1;
        } else if (id == R.id.tile2) {
            this.selectedCategory = 2;
        } else if (id == R.id.thumbnail2) {
            this.selectedCategory = 2;
        } else if (id == R.id.label2) {
            this.selectedCategory = 2;
        } else if (id == R.id.tile3) {
            this.selectedCategory = 3;
        } else if (id == R.id.thumbnail3) {
            this.selectedCategory = 3;
        } else if (id == R.id.label3) {
            this.selectedCategory = 3;
        } else if (id == R.id.tile4) {
            this.selectedCategory = 4;
        } else if (id == R.id.thumbnail4) {
            this.selectedCategory = 4;
        } else if (id == R.id.label4) {
            this.selectedCategory = 4;
        } else if (id == R.id.tile5) {
            this.selectedCategory = 5;
        } else if (id == R.id.thumbnail5) {
            this.selectedCategory = 5;
        } else if (id == R.id.label5) {
            this.selectedCategory = 5;
        } else if (id == R.id.tile6) {
            this.selectedCategory = 6;
        } else if (id == R.id.thumbnail6) {
            this.selectedCategory = 6;
        } else if (id == R.id.label6) {
            this.selectedCategory = 6;
        }
        // The picker opens on every click, whatever was tapped, and its result comes back as
        // request 1001.
        this.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1001);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cube_image);
        this.helper = new AdManager(0);
        StoreLauncher.setup(this.helper, this.findViewById(R.id.bannerContainer), this);
        Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        // If getSize is missing on the running platform, the older getWidth and getHeight calls
        // fill the point.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        this.toolbar = this.findViewById(R.id.toolbar_cube);
        this.thumbnail1 = this.findViewById(R.id.thumbnail1);
        this.thumbnail2 = this.findViewById(R.id.thumbnail2);
        this.thumbnail3 = this.findViewById(R.id.thumbnail3);
        this.thumbnail4 = this.findViewById(R.id.thumbnail4);
        this.thumbnail5 = this.findViewById(R.id.thumbnail5);
        this.thumbnail6 = this.findViewById(R.id.thumbnail6);
        this.label1 = this.findViewById(R.id.label1);
        this.label2 = this.findViewById(R.id.label2);
        this.label3 = this.findViewById(R.id.label3);
        this.label4 = this.findViewById(R.id.label4);
        this.label5 = this.findViewById(R.id.label5);
        this.label6 = this.findViewById(R.id.label6);
        this.tile1 = this.findViewById(R.id.tile1);
        this.tile2 = this.findViewById(R.id.tile2);
        this.tile3 = this.findViewById(R.id.tile3);
        this.tile4 = this.findViewById(R.id.tile4);
        this.tile5 = this.findViewById(R.id.tile5);
        this.tile6 = this.findViewById(R.id.tile6);
        this.getSharedPreferences("SharePrefCube", MODE_PRIVATE).edit();
        this.toolbar.setTitleTextColor(this.getResources().getColor(R.color.toolbar_title));
        this.toolbar.setTitle(R.string.cube_images_title);
        this.toolbar.setNavigationIcon(R.drawable.back_dw);
        this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));
        // Each thumbnail is requested with its own tile number, so the picture a tile shows
        // matches the number its clicks record.
        this.loadThumbnail(this.thumbnail1, BitmapLoader.getThumbnailUrl(1));
        this.loadThumbnail(this.thumbnail2, BitmapLoader.getThumbnailUrl(2));
        this.loadThumbnail(this.thumbnail3, BitmapLoader.getThumbnailUrl(3));
        this.loadThumbnail(this.thumbnail4, BitmapLoader.getThumbnailUrl(4));
        this.loadThumbnail(this.thumbnail5, BitmapLoader.getThumbnailUrl(5));
        this.loadThumbnail(this.thumbnail6, BitmapLoader.getThumbnailUrl(6));
        // All labels, thumbnails and tiles use this activity as their listener, so each of the
        // eighteen views reaches onClick.
        this.label1.setOnClickListener(this);
        this.label2.setOnClickListener(this);
        this.label4.setOnClickListener(this);
        this.label3.setOnClickListener(this);
        this.label5.setOnClickListener(this);
        this.label6.setOnClickListener(this);
        this.thumbnail1.setOnClickListener(this);
        this.thumbnail2.setOnClickListener(this);
        this.thumbnail3.setOnClickListener(this);
        this.thumbnail4.setOnClickListener(this);
        this.thumbnail5.setOnClickListener(this);
        this.thumbnail6.setOnClickListener(this);
        this.tile1.setOnClickListener(this);
        this.tile2.setOnClickListener(this);
        this.tile3.setOnClickListener(this);
        this.tile4.setOnClickListener(this);
        this.tile5.setOnClickListener(this);
        this.tile6.setOnClickListener(this);
    }
}
