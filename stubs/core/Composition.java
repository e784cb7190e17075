package core;

/** Stand-in for Lottie's Composition type (only used as a type). */
public interface Composition {
}
