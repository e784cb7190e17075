/** Stand-in for AndroidX's input content info holder: wraps the content info and its source. */
package common;

import app.input.ContentInfo;

public class ContentInfoHolder {
    public final ContentInfo info;
    public final int source;

    public ContentInfoHolder(ContentInfo info, int source) {
        this.info = info;
        this.source = source;
    }
}
