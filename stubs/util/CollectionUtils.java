/** Stand-in for the image loader's collection helper: snapshot copies a collection into a new ArrayList. */
package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {
    public static List snapshot(Collection collection) {
        return new ArrayList(collection);
    }
}
