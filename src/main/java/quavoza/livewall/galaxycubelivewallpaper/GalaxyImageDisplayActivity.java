/*
 * Shows the picture from WallpaperStore.croppedBitmap, scaled to fit within 700 pixels, inside a
 * screen-width square. Behind it sits a background decoded from the asset 3DPhoto/my3d_1_1.png,
 * and a horizontal list shows the file names in the 3DPhoto asset folder. onCreate also configures
 * and initializes Universal Image Loader's global instance. onTouch lets the user drag the picture
 * with one finger and scale and rotate it with two, keeping the result in inputMatrix.
 * outputMatrix holds a snapshot taken when a gesture starts, and every move rebuilds inputMatrix
 * from that snapshot, so changes do not compound.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import com.nostra13.universalimageloader.core.ImageLoader;
import loader.ImageLoaderConfig;

import wallpaper.WallpaperStore;

import app.splash.ClickHandler;
import app.splash.ImageAdapter;
import app.splash.ItemClickHandler;

import ads.adapter.AdManager;
import ads.adapter.StoreLauncher;

import storage.StoragePaths;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import quavoza.galaxy.util.HorizontalListView;

import imaging.BitmapLoader;

public class GalaxyImageDisplayActivity extends Activity implements View.OnTouchListener {
    public String[] assetNames;
    public ImageButton backButton;
    public ImageButton actionButton;
    public ImageView photoView;
    public FrameLayout frameLayout;
    public RelativeLayout containerLayout;
    public HorizontalListView thumbnailList;
    public BitmapDrawable backgroundDrawable;
    public int screenWidth;
    public ImageAdapter imageAdapter;
    /**
     * Set to a new array when a second finger goes down and cleared on any up; in the code shown
     * only its null check is read, and that check allows rotation.
     */
    public float[] true_pos;
    /**
     * Angle in degrees of the line from pointer 1 to pointer 0 at the moment the second finger
     * went down.
     */
    public float startAngle;
    public Matrix inputMatrix;
    public Matrix outputMatrix;
    /**
     * 0 idle, 1 one-finger drag, 2 two-finger scale and rotate.
     */
    public int touchMode;
    public PointF touchPoint;
    public PointF centerPoint;
    /**
     * Finger distance when the second finger went down; the scale factor is the current distance
     * divided by this.
     */
    public float pinchDistance;
    
    public GalaxyImageDisplayActivity() {
        this.true_pos = null;
        this.startAngle = 0.0f;
        this.inputMatrix = new Matrix();
        this.outputMatrix = new Matrix();
        this.touchMode = 0;
        this.touchPoint = new PointF();
        this.centerPoint = new PointF();
        this.pinchDistance = 1.0f;
    }
    
    /**
     * Needs at least two pointers. Example: pointers at (0,0) and (30,40) give 50.
     */
    public static float spacing(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dy * dy + dx * dx);
    }
    
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // A new AdManager is created for the exit call, since this activity keeps none.
        StoreLauncher.exit(new AdManager(0), this);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_image_display);
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        try {
            this.assetNames = this.getAssets().list("3DPhoto");
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.photoView = this.findViewById(R.id.photo_view);
        this.containerLayout = this.findViewById(R.id.container_layout);
        this.backButton = this.findViewById(R.id.back_btn);
        this.actionButton = this.findViewById(R.id.done_btn);
        this.frameLayout = this.findViewById(R.id.frame_layout);
        this.thumbnailList = this.findViewById(R.id.thumbnail_list);
        // Must be non-null when this screen starts; GalaxyCropPhoto sets it when OK is pressed.
        Bitmap cropped = WallpaperStore.croppedBitmap;
        float ratio = ((float) cropped.getWidth()) / cropped.getHeight();
        int width = 700;
        int height = 700;
        // fit the longer side into 700 pixels
        if (ratio <= 1.0f) {
            // Example: 400x800 gives ratio 0.5, so 350x700; 900x600 gives ratio 1.5, so 700x466
            // after truncation.
            width = ((int) (700 * ratio));
        } else {
            height = ((int) (700 / ratio));
        }
        this.photoView.setImageBitmap(Bitmap.createScaledBitmap(cropped, width, height, true));
        this.backButton.setOnClickListener(new ClickHandler(this, 0));
        this.actionButton.setOnClickListener(new ClickHandler(this, 1));
        // try-with-resources closes the stream; if opening fails, backgroundDrawable stays null.
        try (InputStream in = this.getAssets().open("3DPhoto/my3d_1_1.png")) {
            this.backgroundDrawable = new BitmapDrawable(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.screenWidth, this.screenWidth);
        // The screen-width square frame is centered.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.frameLayout.setLayoutParams(params);
        this.containerLayout.setBackground(this.backgroundDrawable);
        Context context = this.getApplicationContext();
        String[] names = this.assetNames;
        List nameList = Arrays.asList(names);
        // The asset names become the adapter's items, in the order AssetManager returned them.
        ArrayList items = new ArrayList<>(nameList);
        ImageAdapter adapter = new ImageAdapter(1);
        adapter.items = items;
        adapter.folder = "3DPhoto";
        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoaderConfig configBuilder = new ImageLoaderConfig(context);
        configBuilder.setDefaults();
        configBuilder.loggingEnabled = true;
        StoragePaths fileNameGenerator = new StoragePaths(2);
        // These overlap checks only log warnings; the settings that follow are applied either way.
        if (configBuilder.diskCache != null) {
            BitmapLoader.log(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        configBuilder.diskCacheFileNameGenerator = fileNameGenerator;
        if (configBuilder.taskExecutor != null || configBuilder.taskExecutorForCachedImages != null) {
            BitmapLoader.log(5, null,
                    "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        configBuilder.threadPoolSize = 2;
        configBuilder.tasksProcessingOrder = null;
        // The built configuration is installed on ImageLoader's shared instance.
        imageLoader.init(configBuilder.build());
        adapter.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.imageAdapter = adapter;
        this.thumbnailList.setAdapter(adapter);
        this.thumbnailList.setOnItemClickListener(new ItemClickHandler(this, 0));
        this.photoView.setOnTouchListener(this);
    }
    
    /**
     * Handles every event and returns true so the view keeps receiving the rest of the gesture;
     * whatever the branch, the method ends by applying inputMatrix to the image.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ImageView imageView = ((ImageView) view);
        // The mask drops the pointer index, leaving the action alone.
        int action = (event.getAction() & MotionEvent.ACTION_MASK);
        PointF touchPoint = this.touchPoint;
        Matrix outputMatrix = this.outputMatrix;
        Matrix inputMatrix = this.inputMatrix;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                PointF centerPoint = this.centerPoint;
                if (action == MotionEvent.ACTION_MOVE) {
                    int touchMode = this.touchMode;
                    if (touchMode == 1) {
                        // drag
                        inputMatrix.set(outputMatrix);
                        // The offset is measured from where the finger landed against the
                        // snapshot, so a finger moved 30 pixels right shifts the image 30 pixels
                        // right of its position at touch-down.
                        inputMatrix.postTranslate(event.getX() - touchPoint.x, event.getY() - touchPoint.y);
                    } else if (touchMode == 2 && event.getPointerCount() == 2) {
                        // pinch zoom and two-finger rotation
                        float newDistance = spacing(event);
                        inputMatrix.set(outputMatrix);
                        // At 10 pixels or less the scale step is skipped but rotation still
                        // applies. Example: fingers 100 apart at the start and 150 now give a
                        // factor of 1.5 about centerPoint.
                        if (newDistance > 10.0f) {
                            float scale = newDistance / this.pinchDistance;
                            inputMatrix.postScale(scale, scale, centerPoint.x, centerPoint.y);
                        }
                        if (this.true_pos != null) {
                            double dx = event.getX(0) - event.getX(1);
                            // Rotates by the change in finger angle since the second finger went
                            // down, around the view's center rather than the finger midpoint; a
                            // start of 10 degrees and a current 40 rotates 30 degrees from the
                            // snapshot.
                            inputMatrix.postRotate((float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), dx)) - this.startAngle,
                                    imageView.getMeasuredWidth() / 2, imageView.getMeasuredHeight() / 2);
                        }
                    }
                } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
                    this.pinchDistance = spacing(event);
                    // Mode 2 is entered only when the fingers start more than 10 pixels apart;
                    // otherwise the drag mode stays, though the angle is still recorded.
                    if (this.pinchDistance > 10.0f) {
                        // The snapshot lets scale and rotation build on the image's position at
                        // the moment the second finger landed.
                        outputMatrix.set(inputMatrix);
                        float x0 = event.getX(0);
                        float sumX = event.getX(1) + x0;
                        float y0 = event.getY(0);
                        centerPoint.set(sumX / 2.0f, (event.getY(1) + y0) / 2.0f);
                        this.touchMode = 2;
                    }
                    this.true_pos = new float[4];
                    this.true_pos[0] = event.getX(0);
                    this.true_pos[1] = event.getX(1);
                    this.true_pos[2] = event.getY(0);
                    this.true_pos[3] = event.getY(1);
                    double dx = event.getX(0) - event.getX(1);
                    this.startAngle = (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), dx));
                } else if (action == MotionEvent.ACTION_POINTER_UP) {
                    // Lifting either of two fingers ends the gesture; the remaining finger does
                    // not drag again until a new ACTION_DOWN.
                    this.touchMode = 0;
                    this.true_pos = null;
                }
            } else {
                this.touchMode = 0;
                this.true_pos = null;
            }
        } else {
            // The current matrix becomes the base that the drag offsets apply to.
            outputMatrix.set(inputMatrix);
            touchPoint.set(event.getX(), event.getY());
            this.touchMode = 1;
            this.true_pos = null;
        }
        imageView.setImageMatrix(inputMatrix);
        return true;
    }
}
