/*
 * Abstraction over committed input content, covering its URIs, its description and its permission
 * request.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    Object getRawInfo();

    Uri getContentUri();

    ClipDescription getDescription();

    void requestPermission();

    Uri getLinkUri();
}
