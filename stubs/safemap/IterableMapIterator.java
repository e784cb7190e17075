/** Stand-in for AndroidX's iterable-map iterator: walks the map's entries in order. */
package safemap;

import java.util.Iterator;
import java.util.Map;

public class IterableMapIterator {
    private final Iterator<Map.Entry<Object, Object>> entries;

    public IterableMapIterator(IterableMap map) {
        entries = map.entrySet().iterator();
    }

    public boolean hasNext() {
        return entries.hasNext();
    }

    public Object next() {
        return entries.next();
    }
}
