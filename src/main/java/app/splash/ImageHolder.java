/*
 * Holds a background row's image view on its tag for reuse.
 */
package app.splash;

import android.widget.ImageView;

public final class ImageHolder {

    public ImageView image;
}
