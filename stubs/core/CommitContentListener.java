/** Stand-in for AndroidX's commit-content listener: true when the content was handled. */
package core;

import android.os.Bundle;

public interface CommitContentListener {
    boolean onCommitContent(common.ContentInfoHolder info, int flags, Bundle opts);
}
