/** Stand-in for the consent SDK's request parameters; they change nothing. */
package cache;

public class CacheConfig {
    public CacheConfig(int flags) {
    }
}
