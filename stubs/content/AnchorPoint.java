/** Stand-in for Lottie's AnchorPoint type (only used as a type). */
package content;

public interface AnchorPoint {
}
