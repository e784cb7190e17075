/** Stand-in for AndroidX's saved-state registry owner: a lifecycle owner. */
package savedstate;

import androidx.lifecycle.r_2;

public interface SavedStateOwner extends r_2 {
}
