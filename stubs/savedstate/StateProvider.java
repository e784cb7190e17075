/** Stand-in for AndroidX's saved-state provider: hands out its state bundle. */
package savedstate;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
