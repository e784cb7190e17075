/** Stand-in for the cropper's image sources. */
package source;

public enum ImageSource {
    CAMERA, GALLERY
}
