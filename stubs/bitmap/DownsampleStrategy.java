package bitmap;

/** Stand-in for Glide's downsample strategies (the loader ignores them). */
public enum DownsampleStrategy {
    CENTER_OUTSIDE, CENTER_INSIDE, FIT_CENTER
}
