/** Stand-in for Glide's downsample strategies (the loader ignores them). */
package bitmap;

public enum DownsampleStrategy {
    CENTER_OUTSIDE, CENTER_INSIDE, FIT_CENTER
}
