package content;

/** Stand-in for Lottie's AnchorPoint type (only used as a type). */
public interface AnchorPoint {
}
