/** Stand-in for the custom tabs share-identity helper. */
package o;

import android.app.ActivityOptions;

public class h {
    public static void a(ActivityOptions options, boolean enabled) {
        options.setShareIdentityEnabled(enabled);
    }
}
