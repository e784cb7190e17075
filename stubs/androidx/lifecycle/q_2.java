/** Stand-in for AndroidX's lifecycle observer marker: its @y_2 methods are called for their event. */
package androidx.lifecycle;

public interface q_2 {
}
