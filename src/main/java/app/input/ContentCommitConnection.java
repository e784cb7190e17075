/*
 * Wraps an InputConnection so committed rich content reaches a listener first. The content is
 * passed on to the wrapped connection only when the listener does not take it.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import common.ContentInfoHolder;
import core.CommitContentListener;

/**
 * A wrapper around an {@link InputConnection} which intercepts content URIs being committed.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CommitContentListener commitCallback;

    public ContentCommitConnection(InputConnection target, CommitContentListener commitCallback) {
        // The false argument makes the wrapper not mutable, so the target connection cannot be
        // replaced later.
        super(target, false);
        this.commitCallback = commitCallback;
    }

    @Override
    public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
        ContentInfoHolder contentInfoCompat = null;

        // On API levels below 25, or with null info, the listener still runs but receives a null
        // holder.
        if (info != null && Build.VERSION.SDK_INT >= 25) {
            contentInfoCompat = new ContentInfoHolder(new InputContentInfoImpl(info), 6);

        }

        // A true return consumes the content, and then the wrapped connection never receives it.
        if (this.commitCallback.onCommitContent(contentInfoCompat, flags, opts)) {
            return true;
        }

        return super.commitContent(info, flags, opts);
    }
}
