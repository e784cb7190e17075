/** Stand-in for the ads SDK's executors: b runs each task at once. */
package L1;

import java.util.concurrent.Executor;

public class c_2 {
    public static final Executor b = Runnable::run;
}
