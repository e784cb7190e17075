/** Stand-in for Lottie's drawable type (only used as a type). */
package render;

public interface SceneDrawable {
}
