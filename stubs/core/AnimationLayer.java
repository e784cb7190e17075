/** Stand-in for Lottie's AnimationLayer type (only used as a type). */
package core;

public interface AnimationLayer {
}
