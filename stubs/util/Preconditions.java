/** Stand-in for Glide's argument checks: throws NullPointerException on null. */
package util;

public class Preconditions {
    public static <T> T checkNotNull(T value) {
        return checkNotNull(value, "Argument must not be null");
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
