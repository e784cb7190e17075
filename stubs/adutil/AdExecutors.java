/** Stand-in for the ads SDK's executors: all three are the platform's shared background pool. */
package adutil;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class AdExecutors {
    public static final Executor background = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor initExecutor = background;
    public static final Executor secondaryExecutor = background;
}
