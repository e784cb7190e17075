/** Stand-in for Glide's disk cache strategies (nothing is cached). */
package cache;

public enum DiskCacheStrategy {
    b
}
