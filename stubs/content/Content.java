/** Stand-in for Lottie's Content type (only used as a type). */
package content;

public interface Content {
}
