package core;

import android.os.Bundle;

/** Stand-in for AndroidX's commit-content listener: true when the content was handled. */
public interface CommitContentListener {
    boolean onCommitContent(common.ContentInfoHolder info, int flags, Bundle opts);
}
