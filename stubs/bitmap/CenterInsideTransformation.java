package bitmap;

/** Stand-in for Glide's CenterInside bitmap transformation (the loader ignores it). */
public class CenterInsideTransformation {
}
