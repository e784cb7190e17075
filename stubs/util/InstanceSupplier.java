/** Stand-in for a supplier interface: get() returns the instance. */
package util;

public interface InstanceSupplier {
    Object get();
}
