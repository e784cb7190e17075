/** Stand-in for the saved-state registry's attach observer; has no event methods. */
package observers;

import androidx.lifecycle.q_2;

import registry.SavedStateRegistryImpl;

public class AttachObserver implements q_2 {
    public AttachObserver(SavedStateRegistryImpl registry, int kind) {
    }
}
