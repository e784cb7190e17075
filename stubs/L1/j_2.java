/** Stand-in for the ads SDK's logger. */
package L1;

import android.util.Log;

public class j_2 {
    public static void g(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void j(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
