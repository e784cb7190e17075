/*
 * Views of a cube row, kept on the row's tag for reuse.
 */
package app.splash;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class CubeHolder {
    public RelativeLayout relativeLayout;
    public ImageView imageView;
}
