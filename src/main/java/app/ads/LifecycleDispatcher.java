/*
 * Forwards start, stop and destroy events to each target in a weakly keyed set. Each event loops
 * over the list returned by CollectionUtils.snapshot rather than over the set itself.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import targets.Target;
import util.CollectionUtils;

public final class LifecycleDispatcher implements LifecycleListener {

    /**
     * Weak keys let a target be garbage-collected without being removed explicitly.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onStart() {
        for (Target target : (ArrayList<Target>) CollectionUtils.snapshot(this.listeners)) {
            target.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (Target target : (ArrayList<Target>) CollectionUtils.snapshot(this.listeners)) {
            target.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        for (Target target : (ArrayList<Target>) CollectionUtils.snapshot(this.listeners)) {
            target.onDestroy();
        }
    }
}
