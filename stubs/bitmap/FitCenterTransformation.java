/** Stand-in for Glide's FitCenter bitmap transformation (the loader ignores it). */
package bitmap;

public class FitCenterTransformation {
}
