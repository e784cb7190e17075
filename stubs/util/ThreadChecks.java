/** Stand-in for the ads SDK's thread check: throws with the message off the main thread. */
package util;

import android.os.Looper;

public class ThreadChecks {
    public static void requireMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
