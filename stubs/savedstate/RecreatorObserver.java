/** Stand-in for AndroidX's saved-state recreator observer; has no event methods. */
package savedstate;

import androidx.lifecycle.q_2;
import androidx.lifecycle.r_2;

public class RecreatorObserver implements q_2 {
    public RecreatorObserver(r_2 owner, int kind) {
    }
}
