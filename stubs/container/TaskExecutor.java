/** Stand-in for the consent SDK's executor: runs each task later on the main thread. */
package container;

import android.os.Handler;
import android.os.Looper;

public class TaskExecutor {
    public void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
