/** Stand-in for Glide's CenterCrop bitmap transformation (the loader ignores it). */
package bitmap;

public class CenterCropTransformation {
}
