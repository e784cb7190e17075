package bitmap;

/** Stand-in for Glide's FitCenter bitmap transformation (the loader ignores it). */
public class FitCenterTransformation {
}
