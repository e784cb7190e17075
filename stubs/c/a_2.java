package c;

/** Stand-in for a supplier interface. */
public interface a_2 {
    Object get();
}
