package source;

/** Stand-in for the cropper's image sources. */
public enum ImageSource {
    CAMERA, GALLERY
}
