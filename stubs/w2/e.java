/** Stand-in for a task completion source: a is its task. */
package w2;

public class e {
    public final k_2 a = new k_2();
}
