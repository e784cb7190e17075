package core;

/** Stand-in for Lottie's AnimationLayer type (only used as a type). */
public interface AnimationLayer {
}
