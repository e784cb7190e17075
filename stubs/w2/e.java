package w2;

/** Stand-in for a task completion source: a is its task. */
public class e {
    public final k_2 a = new k_2();
}
