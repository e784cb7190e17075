/** Stand-in for the image loader's request target: it listens to lifecycle events. */
package targets;

import app.ads.LifecycleListener;

public interface Target extends LifecycleListener {
}
