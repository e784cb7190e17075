/** Stand-in for AndroidX's iterable map: an insertion-ordered map that also tracks its live iterators. */
package safemap;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public class IterableMap extends LinkedHashMap<Object, Object> {
    public final WeakHashMap<Object, Boolean> iterators = new WeakHashMap<>();
}
