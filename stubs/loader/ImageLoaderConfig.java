/** Stand-in for the app's image-loader config builder: build() makes a Universal Image Loader configuration from the fields set. */
package loader;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderConfig {
    private final Context context;
    public Object diskCache;
    public Object diskCacheFileNameGenerator;
    public boolean loggingEnabled;
    public Object taskExecutor;
    public Object taskExecutorForCachedImages;
    public Object tasksProcessingOrder;
    public int threadPoolSize;

    public ImageLoaderConfig(Context context) {
        this.context = context;
    }

    public void setDefaults() {
        // The Universal Image Loader fills in its own defaults in build().
    }

    public ImageLoaderConfiguration build() {
        ImageLoaderConfiguration.Builder b = new ImageLoaderConfiguration.Builder(context);
        if (diskCacheFileNameGenerator instanceof FileNameGenerator) {
            b.diskCacheFileNameGenerator((FileNameGenerator) diskCacheFileNameGenerator);
        }
        if (threadPoolSize > 0) {
            b.threadPoolSize(threadPoolSize);
        }
        if (tasksProcessingOrder instanceof QueueProcessingType) {
            b.tasksProcessingOrder((QueueProcessingType) tasksProcessingOrder);
        }
        if (loggingEnabled) {
            b.writeDebugLogs();
        }
        return b.build();
    }
}
