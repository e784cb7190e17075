package render;

/** Stand-in for Lottie's drawable type (only used as a type). */
public interface SceneDrawable {
}
