/*
 * Implements ContentInfo by delegating each call to a platform InputContentInfo.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl implements ContentInfo {
    public final InputContentInfo info;

    /**
     * Takes Object so an untyped value can be wrapped directly, and anything that is not an
     * InputContentInfo fails here with ClassCastException.
     */
    public InputContentInfoImpl(Object o) {
        this.info = (InputContentInfo) o;
    }

    /**
     * Builds a new platform object from the content URI, the description and the link URI, in that
     * order.
     */
    public InputContentInfoImpl(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.info = new InputContentInfo(uri, clipDescription, uri2);
    }

    @Override
    public Object getRawInfo() {
        // Returns the wrapped platform object itself, so callers can unwrap it.
        return this.info;
    }

    @Override
    public Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public void requestPermission() {
        this.info.requestPermission();
    }

    @Override
    public Uri getLinkUri() {
        return this.info.getLinkUri();
    }
}
