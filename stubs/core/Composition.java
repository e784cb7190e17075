/** Stand-in for Lottie's Composition type (only used as a type). */
package core;

public interface Composition {
}
