/** Stand-in for AndroidX's saved-state registry: flags, the restored bundle and the provider map. */
package registry;

import safemap.IterableMap;

public class SavedStateRegistryImpl {
    public boolean attached;
    public boolean restored;
    public Object restoredState;
    public Object components = new IterableMap();
}
