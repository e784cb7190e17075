/** Stand-in for a supplier interface. */
package c;

public interface a_2 {
    Object get();
}
