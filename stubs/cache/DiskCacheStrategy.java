package cache;

/** Stand-in for Glide's disk cache strategies (nothing is cached). */
public enum DiskCacheStrategy {
    b
}
