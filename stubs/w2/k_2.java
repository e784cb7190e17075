/** Stand-in for a task: b is its continuation queue, which stores continuations; none ever runs. */
package w2;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final k_2 b = this;
    public final List<g_2> queued = new ArrayList<>();

    public void i(g_2 continuation) {
        queued.add(continuation);
    }

    public void i() {
    }
}
