package picker;

/** Stand-in for the cropper's image-source picker callback. */
public interface PickImageCallback {
    void onSourceSelected(source.ImageSource source);
}
