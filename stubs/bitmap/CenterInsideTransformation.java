/** Stand-in for Glide's CenterInside bitmap transformation (the loader ignores it). */
package bitmap;

public class CenterInsideTransformation {
}
