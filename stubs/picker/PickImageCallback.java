/** Stand-in for the cropper's image-source picker callback. */
package picker;

public interface PickImageCallback {
    void onSourceSelected(source.ImageSource source);
}
