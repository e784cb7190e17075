/** Stand-in for the ads SDK's remote full-screen callback wrapper: holds the callback. */
package remote;

public class ContentCallbackWrapper {
    public final ads.FullScreenCallback callback;

    public ContentCallbackWrapper(ads.FullScreenCallback callback) {
        this.callback = callback;
    }
}
