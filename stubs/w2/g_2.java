/** Stand-in for a task continuation. */
package w2;

import java.util.concurrent.Executor;

public class g_2 {
    public g_2(Executor executor, Object work, k_2 result, int unused) {
    }
}
