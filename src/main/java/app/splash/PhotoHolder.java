package app.splash;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Row holder for photo thumbnails; getView casts row tags to this type when rowType is 0.
 */
public final class PhotoHolder {
    public RelativeLayout relativeLayout;
    public ImageView imageView;
}
