package content;

/** Stand-in for Lottie's Content type (only used as a type). */
public interface Content {
}
