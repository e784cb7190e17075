package bitmap;

/** Stand-in for Glide's CenterCrop bitmap transformation (the loader ignores it). */
public class CenterCropTransformation {
}
