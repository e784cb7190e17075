/** Stand-in for the custom tabs intent: holds the intent and its start options. */
package V;

import android.content.Intent;
import android.os.Bundle;

public class a_2 {
    public final Intent a;
    public final Bundle b;

    public a_2(Intent intent, int unused, Bundle options) {
        a = intent;
        b = options;
    }
}
