/** Stand-in for an image loader's request, which the ads code only clears. */
package request;

public interface Request {
    void clear();
}
