/** Stand-in for the app's image-loader wrapper: hands on to the Universal Image Loader singleton. */
package loader;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void init(Object config) {
        com.nostra13.universalimageloader.core.ImageLoader uil = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        if (!uil.isInited()) {
            uil.init((ImageLoaderConfiguration) config);
        }
    }

    public void displayImage(ImageView view, String uri) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(uri, view);
    }
}
